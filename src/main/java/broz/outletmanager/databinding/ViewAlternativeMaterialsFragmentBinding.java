/*
 * Gives typed access to the six views of the alternative-materials layout: a bar-code text field,
 * buttons to search, scan and clear, a list of items, and a text shown when none is found. Each
 * inflate overload inflates that layout through the data-binding runtime with its default
 * component and returns the binding the runtime builds for it. bind wraps a view that was already
 * inflated. The fields are final and set once by the constructor, so callers can read them right
 * after inflation.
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
 * Binding for view_alternative_materials_fragment.
 */
public abstract class ViewAlternativeMaterialsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClearBarCode;

  @NonNull
  public final android.widget.Button btnOpenBarCodeScanner;

  @NonNull
  public final android.widget.Button btnSearchBarCodeID;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etBarCodeID;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAlternativeItem;

  @NonNull
  public final android.widget.TextView tvNoAlternativeItemFound;

  /**
   * Only a subclass calls this, passing the views it found in the layout; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected ViewAlternativeMaterialsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClearBarCode,
      android.widget.Button btnOpenBarCodeScanner,
      android.widget.Button btnSearchBarCodeID,
      com.google.android.material.textfield.TextInputEditText etBarCodeID,
      androidx.recyclerview.widget.RecyclerView recyclerViewAlternativeItem,
      android.widget.TextView tvNoAlternativeItemFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearBarCode = btnClearBarCode;
    this.btnOpenBarCodeScanner = btnOpenBarCodeScanner;
    this.btnSearchBarCodeID = btnSearchBarCodeID;
    this.etBarCodeID = etBarCodeID;
    this.recyclerViewAlternativeItem = recyclerViewAlternativeItem;
    this.tvNoAlternativeItemFound = tvNoAlternativeItemFound;
  }

  @NonNull
  public static ViewAlternativeMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null, and then no
    // parent supplies layout params.
    return ViewDataBinding.<ViewAlternativeMaterialsFragmentBinding>inflateInternal(inflater, R.layout.view_alternative_materials_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlternativeMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewAlternativeMaterialsFragmentBinding>inflateInternal(inflater, R.layout.view_alternative_materials_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_alternative_materials_fragment.
   */
  public static ViewAlternativeMaterialsFragmentBinding bind(@NonNull View view) {
    // The layout id tells the runtime which binding class to build for the view; the cast relies
    // on that class being this type.
    return (ViewAlternativeMaterialsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_alternative_materials_fragment);
  }
}
