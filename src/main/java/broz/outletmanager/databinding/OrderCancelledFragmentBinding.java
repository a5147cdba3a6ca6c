/*
 * Holds the empty-state layout, recycler view and shimmer container of order_cancelled_fragment,
 * with static factories to inflate the layout or bind an existing view from it. No bindable
 * variable is declared, so callers work with the three views directly.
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
 * Binding for order_cancelled_fragment.
 */
public abstract class OrderCancelledFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout orderEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  /**
   * The arguments are stored as given, and the subclass pulls them from slots 2, 3 and 1 in that
   * order.
   */
  protected OrderCancelledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout orderEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEmptyState = orderEmptyState;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static OrderCancelledFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot go to inflation unchanged, along with DataBindingUtil's default
    // component.
    return ViewDataBinding.<OrderCancelledFragmentBinding>inflateInternal(inflater, R.layout.order_cancelled_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCancelledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root.
    return ViewDataBinding.<OrderCancelledFragmentBinding>inflateInternal(inflater, R.layout.order_cancelled_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from order_cancelled_fragment.
   */
  public static OrderCancelledFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as both inflate factories.
    return (OrderCancelledFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_cancelled_fragment);
  }
}
