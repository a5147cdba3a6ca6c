/*
 * Typed binding for the activity_main2 layout, which exposes no view fields and no variables. The
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal with the default
 * binding component and return the concrete binding cast to this type. bind does the same for a
 * view that is already inflated.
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
 * Binding for activity_main2.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  /**
   * The implementation passes 0 local fields, having nothing to observe.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_main2.
   */
  public static ActivityMain2Binding bind(@NonNull View view) {
    return (ActivityMain2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main2);
  }
}
