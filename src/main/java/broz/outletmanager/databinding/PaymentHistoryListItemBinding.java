/*
 * Declares the typed views of one payment history row and a bindable PaymentHistory slot, plus
 * static entry points that inflate or bind the row layout. The constructor stores nine views as
 * given. The setter is abstract, so storing a PaymentHistory and scheduling a rebind is up to the
 * concrete subclass, while the getter reads the protected field directly.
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
 * Binding for one payment history row.
 */
public abstract class PaymentHistoryListItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because only its presence is needed, not any text or image API.
   */
  @NonNull
  public final android.view.View divider8;

  /**
   * The outlet image uses the app's own CircleImageView, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final broz.outletmanager.utils.widgets.CircleImageView imOutlet;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView tvCreatedData;

  @NonNull
  public final android.widget.TextView tvCustomerName;

  /**
   * Unlike the other text fields, this one is an AppCompatTextView, and the layout view must have
   * that type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOutletLocation;

  @NonNull
  public final android.widget.TextView tvOutletName;

  @NonNull
  public final android.widget.TextView tvPaidAmount;

  @NonNull
  public final android.widget.TextView tvReferenceID;

  /**
   * Null until the subclass setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected broz.outletmanager.customerWallet.dataClass.PaymentHistory mPaymentHistory;

  /**
   * Parameters are ordered by field name sorted as strings; the views are assigned to the fields
   * in the same order.
   */
  protected PaymentHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider8,
      broz.outletmanager.utils.widgets.CircleImageView imOutlet,
      android.widget.TextView textView21,
      android.widget.TextView tvCreatedData,
      android.widget.TextView tvCustomerName,
      androidx.appcompat.widget.AppCompatTextView tvOutletLocation,
      android.widget.TextView tvOutletName,
      android.widget.TextView tvPaidAmount,
      android.widget.TextView tvReferenceID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider8 = divider8;
    this.imOutlet = imOutlet;
    this.textView21 = textView21;
    this.tvCreatedData = tvCreatedData;
    this.tvCustomerName = tvCustomerName;
    this.tvOutletLocation = tvOutletLocation;
    this.tvOutletName = tvOutletName;
    this.tvPaidAmount = tvPaidAmount;
    this.tvReferenceID = tvReferenceID;
  }

  /**
   * Implemented by the concrete subclass, which decides how the value is stored and bound.
   */
  public abstract void setPaymentHistory(@Nullable broz.outletmanager.customerWallet.dataClass.PaymentHistory paymentHistory);

  @Nullable
  public broz.outletmanager.customerWallet.dataClass.PaymentHistory getPaymentHistory() {
    return mPaymentHistory;
  }

  @NonNull
  public static PaymentHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the parent gives the row its layout parameters, and attachToRoot
    // false leaves it to the caller to add the row.
    return ViewDataBinding.<PaymentHistoryListItemBinding>inflateInternal(inflater, R.layout.payment_history_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<PaymentHistoryListItemBinding>inflateInternal(inflater, R.layout.payment_history_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from payment_history_list_item.
   */
  public static PaymentHistoryListItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from payment_history_list_item.
    return (PaymentHistoryListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_history_list_item);
  }
}
