/*
 * Abstract binding for the settings screen, exposing its settings FrameLayout and Toolbar as final
 * fields. Instances are created from the settings_activity layout through inflate or bind with the
 * default binding component, and there is no bindable variable.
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
 * Binding for settings_activity.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout settings;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout settings,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settings = settings;
    this.toolBar = toolBar;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from settings_activity.
   */
  public static SettingsActivityBinding bind(@NonNull View view) {
    // Casts whatever binding the library returns for view and this layout id.
    return (SettingsActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_activity);
  }
}
