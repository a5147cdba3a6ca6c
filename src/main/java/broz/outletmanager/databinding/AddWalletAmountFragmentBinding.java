/*
 * Typed binding for add_wallet_amount_fragment: it exposes the layout's RecyclerView and holds one
 * bindable variable, an AddWalletAmountViewModel, whose setter the implementation supplies.
 * inflate and bind create the implementation through ViewDataBinding using the default binding
 * component and cast it to this type.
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
 * Binding for add_wallet_amount_fragment.
 */
public abstract class AddWalletAmountFragmentBinding extends ViewDataBinding {
  /**
   * The list view, taken from bindings slot 1 by the implementation.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; it uses variable id 35, BR.viewModel, not the lower-case
   * viewmodel at 36.
   */
  @Bindable
  protected broz.outletmanager.customerWallet.addWalletAmount.AddWalletAmountViewModel mViewModel;

  protected AddWalletAmountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable broz.outletmanager.customerWallet.addWalletAmount.AddWalletAmountViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null.
   */
  @Nullable
  public broz.outletmanager.customerWallet.addWalletAmount.AddWalletAmountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddWalletAmountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AddWalletAmountFragmentBinding>inflateInternal(inflater, R.layout.add_wallet_amount_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddWalletAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach or return the root itself.
    return ViewDataBinding.<AddWalletAmountFragmentBinding>inflateInternal(inflater, R.layout.add_wallet_amount_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from add_wallet_amount_fragment.
   */
  public static AddWalletAmountFragmentBinding bind(@NonNull View view) {
    return (AddWalletAmountFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_wallet_amount_fragment);
  }
}
