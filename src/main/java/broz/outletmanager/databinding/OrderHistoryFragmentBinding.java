/*
 * Holds the content layout, empty-state layout and recycler view of order_history_fragment, and
 * keeps a bindable OrderHistoryViewModel. Static factories inflate the layout or bind an existing
 * view from it. The subclass resolves the views and implements setOrderHistoryViewModel, and the
 * getter returns the last value stored, null until set.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Binding for order_history_fragment.
 */
public abstract class OrderHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LinearContentView;

  @NonNull
  public final android.widget.LinearLayout orderEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected broz.outletmanager.orderHistory.OrderHistoryViewModel mOrderHistoryViewModel;

  /**
   * Two LinearLayout parameters sit side by side, so swapping them would compile but cross the
   * content and empty-state fields.
   */
  protected OrderHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LinearContentView,
      android.widget.LinearLayout orderEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearContentView = LinearContentView;
    this.orderEmptyState = orderEmptyState;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the value, null included, and flags a rebind.
   */
  public abstract void setOrderHistoryViewModel(@Nullable broz.outletmanager.orderHistory.OrderHistoryViewModel orderHistoryViewModel);

  @Nullable
  public broz.outletmanager.orderHistory.OrderHistoryViewModel getOrderHistoryViewModel() {
    return mOrderHistoryViewModel;
  }

  @NonNull
  public static OrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through to inflation along with DataBindingUtil's default
    // component.
    return ViewDataBinding.<OrderHistoryFragmentBinding>inflateInternal(inflater, R.layout.order_history_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<OrderHistoryFragmentBinding>inflateInternal(inflater, R.layout.order_history_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from order_history_fragment.
   */
  public static OrderHistoryFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate factories.
    return (OrderHistoryFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_history_fragment);
  }
}
