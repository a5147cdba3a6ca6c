/*
 * Abstract binding for the revenue list layout. It exposes no views and declares no variables, so
 * it adds nothing to the base class beyond the constructor. It only offers static factories that
 * inflate the layout, with or without a parent, or wrap an already inflated view, all through the
 * default binding component.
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
 * Binding for data_revenue_list.
 */
public abstract class DataRevenueListBinding extends ViewDataBinding {
  protected DataRevenueListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DataRevenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. When attachToRoot is true, the view
    // is also added to root, and the binding is still returned.
    return ViewDataBinding.<DataRevenueListBinding>inflateInternal(inflater, R.layout.data_revenue_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataRevenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DataRevenueListBinding>inflateInternal(inflater, R.layout.data_revenue_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from data_revenue_list.
   */
  public static DataRevenueListBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view when an earlier inflate or bind created one.
    return (DataRevenueListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.data_revenue_list);
  }
}
