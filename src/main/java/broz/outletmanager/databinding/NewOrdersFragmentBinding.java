/*
 * Holds the empty-state layout, recycler view and shimmer container of new_orders_fragment, and
 * keeps a bindable NewOrdersViewModel. Static factories inflate the layout or bind an existing
 * view from it. The subclass resolves the views and implements setNewOrderViewModel, and
 * getNewOrderViewModel returns the last value stored, possibly null.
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
 * Binding for new_orders_fragment.
 */
public abstract class NewOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout orderEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected broz.outletmanager.liveOrders.newArrivalOrder.NewOrdersViewModel mNewOrderViewModel;

  /**
   * The shimmer container is the last argument here but slot 1 in the subclass table, so argument
   * order and slot numbers are kept separately.
   */
  protected NewOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout orderEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEmptyState = orderEmptyState;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The implementation stores the value, null included, then flags and schedules a rebind.
   */
  public abstract void setNewOrderViewModel(@Nullable broz.outletmanager.liveOrders.newArrivalOrder.NewOrdersViewModel newOrderViewModel);

  @Nullable
  public broz.outletmanager.liveOrders.newArrivalOrder.NewOrdersViewModel getNewOrderViewModel() {
    return mNewOrderViewModel;
  }

  @NonNull
  public static NewOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through to inflation along with DataBindingUtil's default
    // component.
    return ViewDataBinding.<NewOrdersFragmentBinding>inflateInternal(inflater, R.layout.new_orders_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return ViewDataBinding.<NewOrdersFragmentBinding>inflateInternal(inflater, R.layout.new_orders_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from new_orders_fragment.
   */
  public static NewOrdersFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate factories.
    return (NewOrdersFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.new_orders_fragment);
  }
}
