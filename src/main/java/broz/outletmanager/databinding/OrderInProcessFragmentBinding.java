/*
 * Typed view holder for the order_in_process_fragment layout, with one bindable slot for an
 * OrderInProcessFragmentViewModel. The static inflate and bind factories all pass this layout id
 * to the data binding runtime, which returns the concrete subclass for it. The caller assigns the
 * view model through the abstract setter and can read it back through the getter. The view
 * references are final and set once in the constructor.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderInProcess.OrderInProcessFragmentViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class OrderInProcessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout orderEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView10;

  /**
   * Stored by the subclass's setter and returned by getOrderInProcessViewModel; it is null until a
   * view model is assigned.
   */
  @Bindable
  protected OrderInProcessFragmentViewModel mOrderInProcessViewModel;

  /**
   * Arguments arrive in the ASCII order of the field names, and the caller's casts must follow
   * that order for each view to reach the right field.
   */
  protected OrderInProcessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, LinearLayout orderEmptyState,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerViewContainer, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.orderEmptyState = orderEmptyState;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView10 = textView10;
  }

  /**
   * Abstract so the concrete binding controls what assigning the view model does.
   */
  public abstract void setOrderInProcessViewModel(
      @Nullable OrderInProcessFragmentViewModel orderInProcessViewModel);

  @Nullable
  public OrderInProcessFragmentViewModel getOrderInProcessViewModel() {
    return mOrderInProcessViewModel;
  }

  @NonNull
  public static OrderInProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root, if non-null, only for
    // layout parameters.
    return ViewDataBinding.<OrderInProcessFragmentBinding>inflateInternal(inflater, R.layout.order_in_process_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderInProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent-derived layout
    // parameters.
    return ViewDataBinding.<OrderInProcessFragmentBinding>inflateInternal(inflater, R.layout.order_in_process_fragment, null, false, component);
  }

  public static OrderInProcessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderInProcessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of a tree inflated from order_in_process_fragment.
    return (OrderInProcessFragmentBinding)bind(component, view, R.layout.order_in_process_fragment);
  }
}
