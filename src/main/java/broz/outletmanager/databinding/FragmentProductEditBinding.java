/*
 * Holds typed references to the nine views of the fragment_product_edit layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The views are
 * an update button, a stock switch, five text inputs, a weight-class spinner and a linear layout.
 * The protected constructor only stores the views it is handed, while a subclass finds them in the
 * inflated hierarchy. No bindable variable is declared, so callers read and write these views
 * directly.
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
 * Binding for fragment_product_edit.
 */
public abstract class FragmentProductEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final android.widget.Switch idStockSwitch;

  @NonNull
  public final android.widget.EditText itemAdjustmentQuantity;

  @NonNull
  public final android.widget.EditText itemDiscountPrice;

  @NonNull
  public final android.widget.EditText itemOriginalPrice;

  @NonNull
  public final android.widget.EditText itemQuantity;

  @NonNull
  public final android.widget.EditText itemWeight;

  @NonNull
  public final android.widget.Spinner itemWeightClass;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  /**
   * Each view is stored exactly as passed, so the argument order a subclass uses must match this
   * parameter list. Five parameters share the EditText type, so swapping two of them would still
   * compile but wire the wrong field.
   */
  protected FragmentProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnUpdate,
      android.widget.Switch idStockSwitch,
      android.widget.EditText itemAdjustmentQuantity,
      android.widget.EditText itemDiscountPrice,
      android.widget.EditText itemOriginalPrice,
      android.widget.EditText itemQuantity,
      android.widget.EditText itemWeight,
      android.widget.Spinner itemWeightClass,
      android.widget.LinearLayout linearLayout) {
    // The local field count is handed to the parent first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.idStockSwitch = idStockSwitch;
    this.itemAdjustmentQuantity = itemAdjustmentQuantity;
    this.itemDiscountPrice = itemDiscountPrice;
    this.itemOriginalPrice = itemOriginalPrice;
    this.itemQuantity = itemQuantity;
    this.itemWeight = itemWeight;
    this.itemWeightClass = itemWeightClass;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to the inflation, together with the default
    // component from DataBindingUtil. A component installed there therefore applies to every
    // instance made this way.
    return ViewDataBinding.<FragmentProductEditBinding>inflateInternal(inflater, R.layout.fragment_product_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attachment, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<FragmentProductEditBinding>inflateInternal(inflater, R.layout.fragment_product_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_product_edit.
   */
  public static FragmentProductEditBinding bind(@NonNull View view) {
    // Uses the same default component as both inflate factories, so a bound instance and an
    // inflated one are set up alike.
    return (FragmentProductEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_edit);
  }
}
