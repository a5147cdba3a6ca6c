/*
 * Abstract binding for the dashboard screen. It exposes the progress bar as a final field and
 * keeps one bindable DashboardFragmentViewModel. The model is set through the subclass's
 * setDashboardViewmodel and returned by getDashboardViewmodel. Inflation and binding go through
 * the default binding component.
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
 * Binding for dash_frag.
 */
public abstract class DashFragBinding extends ViewDataBinding {
  /**
   * The subclass sets this bar's visibility on every rebind from the view model's loading
   * LiveData. Any visibility set by hand is overwritten on the next pass.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Null until set. With no model, the subclass treats loading as false and hides the bar.
   */
  @Bindable
  protected broz.outletmanager.dashboard.DashboardFragmentViewModel mDashboardViewmodel;

  protected DashFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setDashboardViewmodel(@Nullable broz.outletmanager.dashboard.DashboardFragmentViewModel dashboardViewmodel);

  @Nullable
  public broz.outletmanager.dashboard.DashboardFragmentViewModel getDashboardViewmodel() {
    return mDashboardViewmodel;
  }

  @NonNull
  public static DashFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated screen is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DashFragBinding>inflateInternal(inflater, R.layout.dash_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashFragBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DashFragBinding>inflateInternal(inflater, R.layout.dash_frag, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dash_frag.
   */
  public static DashFragBinding bind(@NonNull View view) {
    return (DashFragBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_frag);
  }
}
