/*
 * Declares typed, non-null view fields for the processed orders layout, a bindable slot for its
 * view model, and static entry points that inflate or bind that layout. Both inflate overloads and
 * bind pass the same layout id and the default binding component to ViewDataBinding, which returns
 * the matching concrete subclass. The setter is abstract and left to that subclass, while the
 * getter only reads the protected field.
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
 * Binding for order_processed_fragment.
 */
public abstract class OrderProcessedFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; the layout must contain a view of
   * this type with this id.
   */
  @NonNull
  public final android.widget.LinearLayout orderEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  /**
   * Written only by the subclass setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected broz.outletmanager.liveOrders.orderProcessed.OrderProcessedViewModel mOrderProcessed;

  /**
   * Arguments are stored as given, so callers must pass the views in this parameter order.
   */
  protected OrderProcessedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout orderEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEmptyState = orderEmptyState;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setOrderProcessed(@Nullable broz.outletmanager.liveOrders.orderProcessed.OrderProcessedViewModel orderProcessed);

  @Nullable
  public broz.outletmanager.liveOrders.orderProcessed.OrderProcessedViewModel getOrderProcessed() {
    return mOrderProcessed;
  }

  @NonNull
  public static OrderProcessedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater take layout parameters from it; attachToRoot decides
    // whether the new view is also added to that parent.
    return ViewDataBinding.<OrderProcessedFragmentBinding>inflateInternal(inflater, R.layout.order_processed_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderProcessedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is inflated without layout parameters from a parent and is
    // not attached.
    return ViewDataBinding.<OrderProcessedFragmentBinding>inflateInternal(inflater, R.layout.order_processed_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from order_processed_fragment.
   */
  public static OrderProcessedFragmentBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from order_processed_fragment, because bind
    // checks the layout id it is given against the view.
    return (OrderProcessedFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_processed_fragment);
  }
}
