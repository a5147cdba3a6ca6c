/*
 * Typed binding for assign_sales_person_dialog_fragment: it exposes a Button and a TextView and
 * keeps one bindable variable typed as plain Object. inflate and bind go through ViewDataBinding
 * with the default binding component and cast the result to this type. The variable is set through
 * the abstract setter that the implementation supplies.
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
 * Binding for assign_sales_person_dialog_fragment.
 */
public abstract class AssignSalesPersonDialogFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by the implementation, and the text view from slot 1.
   */
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.TextView tvAssignSalesPersonToOrder;

  /**
   * Typed Object, so setVariable accepts any value for id 2 with no cast that can fail; readers
   * must cast it themselves.
   */
  @Bindable
  protected java.lang.Object mAssignSalesPersonDialog;

  protected AssignSalesPersonDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnApply,
      android.widget.TextView tvAssignSalesPersonToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.tvAssignSalesPersonToOrder = tvAssignSalesPersonToOrder;
  }

  public abstract void setAssignSalesPersonDialog(@Nullable java.lang.Object assignSalesPersonDialog);

  /**
   * Returns the last value passed to setAssignSalesPersonDialog, or null.
   */
  @Nullable
  public java.lang.Object getAssignSalesPersonDialog() {
    return mAssignSalesPersonDialog;
  }

  @NonNull
  public static AssignSalesPersonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AssignSalesPersonDialogFragmentBinding>inflateInternal(inflater, R.layout.assign_sales_person_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssignSalesPersonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<AssignSalesPersonDialogFragmentBinding>inflateInternal(inflater, R.layout.assign_sales_person_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from assign_sales_person_dialog_fragment.
   */
  public static AssignSalesPersonDialogFragmentBinding bind(@NonNull View view) {
    return (AssignSalesPersonDialogFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.assign_sales_person_dialog_fragment);
  }
}
