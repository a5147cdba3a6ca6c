/*
 * Abstract binding for the customer search screen. It holds the mobile number input, the search
 * button and a list as final fields, plus one bindable CustomerViewModel. The subclass's
 * setViewModel stores the model, and getViewModel returns it. The static factories inflate the
 * layout or wrap an existing view through the default binding component.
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
 * Binding for customer_fragment.
 */
public abstract class CustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSearch;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCustomerMobileNumber;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setViewModel runs. Only the subclass writes it.
   */
  @Bindable
  protected broz.outletmanager.customerWallet.CustomerViewModel mViewModel;

  /**
   * The three views arrive in alphabetical field order, and the subclass picks which mapped slot
   * fills each one.
   */
  protected CustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSearch,
      com.google.android.material.textfield.TextInputEditText etCustomerMobileNumber,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etCustomerMobileNumber = etCustomerMobileNumber;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable broz.outletmanager.customerWallet.CustomerViewModel viewModel);

  @Nullable
  public broz.outletmanager.customerWallet.CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated screen is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<CustomerFragmentBinding>inflateInternal(inflater, R.layout.customer_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the layout's root element are not applied until the
    // view is placed in a container.
    return ViewDataBinding.<CustomerFragmentBinding>inflateInternal(inflater, R.layout.customer_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from customer_fragment.
   */
  public static CustomerFragmentBinding bind(@NonNull View view) {
    return (CustomerFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customer_fragment);
  }
}
