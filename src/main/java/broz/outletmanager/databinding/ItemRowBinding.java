/*
 * Holds the two text views of the item_row layout and a bindable DataModel, with static factories
 * to inflate that layout or bind to an existing view. A subclass implements setModel and copies
 * text from the model into the views when a bind pass runs. getModel returns whatever was last
 * set, which may be null.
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
 * Binding for item_row.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView androidName;

  @NonNull
  public final android.widget.TextView androidVersion;

  @Bindable
  protected broz.outletmanager.androidrecyclerviewdatabinding.DataModel mModel;

  /**
   * androidName is taken before androidVersion. Both share the TextView type, so swapped arguments
   * would compile yet cross the two fields.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView androidName,
      android.widget.TextView androidVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidName = androidName;
    this.androidVersion = androidVersion;
  }

  /**
   * In ItemRowBindingImpl this stores the model and marks the binding dirty before requesting a
   * rebind. Null is accepted there, and a null model leaves both text views as they were.
   */
  public abstract void setModel(@Nullable broz.outletmanager.androidrecyclerviewdatabinding.DataModel model);

  @Nullable
  public broz.outletmanager.androidrecyclerviewdatabinding.DataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag go to inflation unchanged, along with DataBindingUtil's default
    // component.
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_row.
   */
  public static ItemRowBinding bind(@NonNull View view) {
    return (ItemRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_row);
  }
}
