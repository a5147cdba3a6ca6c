/*
 * Declares the typed pager and tab layout fields for the orders layout and the static inflate and
 * bind entry points. Unlike the other fragment bindings here, it has no bindable variable, so
 * callers only get the views. All three entry points use the same layout id and the default
 * binding component.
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
 * Binding for orders_fragment.
 */
public abstract class OrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Both views are stored as given; argument order must match this parameter list.
   */
  protected OrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent gives the inflater its layout parameters; attachToRoot decides whether the
    // view is added to that parent.
    return ViewDataBinding.<OrdersFragmentBinding>inflateInternal(inflater, R.layout.orders_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<OrdersFragmentBinding>inflateInternal(inflater, R.layout.orders_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from orders_fragment.
   */
  public static OrdersFragmentBinding bind(@NonNull View view) {
    // The view must come from orders_fragment for the cast to succeed.
    return (OrdersFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orders_fragment);
  }
}
