/*
 * Abstract binding for the scheduled orders screen. It holds final references to the empty-state
 * layout, the list and the shimmer container, plus the bindable view model that a subclass stores
 * through setScheduledOrderViewModel. The static inflate methods build it from the
 * scheduled_orders_fragment layout with the default binding component, and bind wraps a view
 * already inflated from that layout.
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
 * Binding for scheduled_orders_fragment.
 */
public abstract class ScheduledOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout orderEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  /**
   * Stays null until a subclass setter stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected broz.outletmanager.liveOrders.scheduledOrders.ScheduledOrdersViewModel mScheduledOrderViewModel;

  /**
   * Passes the observed-field count on to ViewDataBinding and keeps each view reference the
   * subclass resolved from the layout.
   */
  protected ScheduledOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout orderEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEmptyState = orderEmptyState;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * ScheduledOrdersFragmentBindingImpl stores the model, raises a property change and requests a
   * rebind.
   */
  public abstract void setScheduledOrderViewModel(@Nullable broz.outletmanager.liveOrders.scheduledOrders.ScheduledOrdersViewModel scheduledOrderViewModel);

  @Nullable
  public broz.outletmanager.liveOrders.scheduledOrders.ScheduledOrdersViewModel getScheduledOrderViewModel() {
    return mScheduledOrderViewModel;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Root may be null, and the view is
   * then returned unattached.
   */
  @NonNull
  public static ScheduledOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScheduledOrdersFragmentBinding>inflateInternal(inflater, R.layout.scheduled_orders_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument form with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static ScheduledOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ScheduledOrdersFragmentBinding>inflateInternal(inflater, R.layout.scheduled_orders_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from scheduled_orders_fragment.
   */
  public static ScheduledOrdersFragmentBinding bind(@NonNull View view) {
    // Asks the library for the binding of view under the default component and this layout id,
    // then casts the result.
    return (ScheduledOrdersFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scheduled_orders_fragment);
  }
}
