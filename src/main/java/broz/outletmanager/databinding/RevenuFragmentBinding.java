/*
 * Declares the typed views of the revenue layout, a bindable RevenueViewModel slot, and static
 * entry points to inflate or bind that layout. The constructor stores three views as given. The
 * abstract setter is left to the subclass, while the getter returns the stored field. Every entry
 * point passes the same layout id and the default binding component.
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
 * Binding for revenu_fragment.
 */
public abstract class RevenuFragmentBinding extends ViewDataBinding {
  /**
   * The empty state view is a FrameLayout here, not the LinearLayout used in the processed orders
   * binding, so its type must match this layout.
   */
  @NonNull
  public final android.widget.FrameLayout flEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds the last view model passed to the subclass setter; it is null before that.
   */
  @Bindable
  protected broz.outletmanager.revenu.RevenueViewModel mRevenueViewModel;

  /**
   * Views are stored in this parameter order, which sorts the field names as strings.
   */
  protected RevenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmptyState = flEmptyState;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setRevenueViewModel(@Nullable broz.outletmanager.revenu.RevenueViewModel revenueViewModel);

  @Nullable
  public broz.outletmanager.revenu.RevenueViewModel getRevenueViewModel() {
    return mRevenueViewModel;
  }

  @NonNull
  public static RevenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<RevenuFragmentBinding>inflateInternal(inflater, R.layout.revenu_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RevenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<RevenuFragmentBinding>inflateInternal(inflater, R.layout.revenu_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from revenu_fragment.
   */
  public static RevenuFragmentBinding bind(@NonNull View view) {
    // Works only on a view inflated from revenu_fragment.
    return (RevenuFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.revenu_fragment);
  }
}
