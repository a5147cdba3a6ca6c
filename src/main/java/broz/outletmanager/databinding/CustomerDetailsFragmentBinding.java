/*
 * Abstract binding for the customer details screen. It exposes the screen's fourteen views as
 * final fields: customer name and phone, wallet balance, a wallet details section, reference,
 * amount and OTP inputs with their layouts, debit, confirm and add-to-wallet buttons, and a list.
 * It also keeps one bindable CustomerDetailsViewModel. Callers create the binding through the
 * static factories and then hand the model to setViewModel, which the concrete subclass
 * implements. getViewModel returns whatever was last set.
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
 * Binding for customer_details_fragment.
 */
public abstract class CustomerDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addAmountToUserWallet;

  @NonNull
  public final android.widget.Button btnDebitAmount;

  @NonNull
  public final android.widget.Button btnDebitConfirm;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDebitOTP;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etReferenceID;

  /**
   * These are Material TextInputLayout views, which display hints and error text. The entered
   * values themselves are read from the edit text fields above.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout itlAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout itlOTP;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout itlReferenceID;

  @NonNull
  public final android.widget.LinearLayout llViewWallDetails;

  /**
   * This binding sets no adapter or layout manager on the list, so the code that creates the
   * screen must supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAvailableWalletBalance;

  @NonNull
  public final android.widget.TextView tvCustomerName;

  @NonNull
  public final android.widget.TextView tvCustomerPhoneNumber;

  /**
   * Only the subclass's setViewModel writes this field, and it stays null until that call.
   */
  @Bindable
  protected broz.outletmanager.customerWallet.customerDetails.CustomerDetailsViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order. The subclass decides which mapped slot fills
   * each parameter.
   */
  protected CustomerDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addAmountToUserWallet,
      android.widget.Button btnDebitAmount,
      android.widget.Button btnDebitConfirm,
      com.google.android.material.textfield.TextInputEditText etAmount,
      com.google.android.material.textfield.TextInputEditText etDebitOTP,
      com.google.android.material.textfield.TextInputEditText etReferenceID,
      com.google.android.material.textfield.TextInputLayout itlAmount,
      com.google.android.material.textfield.TextInputLayout itlOTP,
      com.google.android.material.textfield.TextInputLayout itlReferenceID,
      android.widget.LinearLayout llViewWallDetails,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvAvailableWalletBalance,
      android.widget.TextView tvCustomerName,
      android.widget.TextView tvCustomerPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAmountToUserWallet = addAmountToUserWallet;
    this.btnDebitAmount = btnDebitAmount;
    this.btnDebitConfirm = btnDebitConfirm;
    this.etAmount = etAmount;
    this.etDebitOTP = etDebitOTP;
    this.etReferenceID = etReferenceID;
    this.itlAmount = itlAmount;
    this.itlOTP = itlOTP;
    this.itlReferenceID = itlReferenceID;
    this.llViewWallDetails = llViewWallDetails;
    this.recyclerView = recyclerView;
    this.tvAvailableWalletBalance = tvAvailableWalletBalance;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNumber = tvCustomerPhoneNumber;
  }

  /**
   * The subclass stores the model, flags the binding dirty, notifies listeners and requests a
   * rebind, in that order.
   */
  public abstract void setViewModel(@Nullable broz.outletmanager.customerWallet.customerDetails.CustomerDetailsViewModel viewModel);

  @Nullable
  public broz.outletmanager.customerWallet.customerDetails.CustomerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. When attachToRoot is true, the inflated screen is also
    // added to root, and the binding is still returned.
    return ViewDataBinding.<CustomerDetailsFragmentBinding>inflateInternal(inflater, R.layout.customer_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CustomerDetailsFragmentBinding>inflateInternal(inflater, R.layout.customer_details_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from customer_details_fragment.
   */
  public static CustomerDetailsFragmentBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view when an earlier inflate or bind created one.
    return (CustomerDetailsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customer_details_fragment);
  }
}
