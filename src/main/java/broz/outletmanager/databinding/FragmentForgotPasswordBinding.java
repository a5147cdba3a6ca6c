/*
 * Abstract binding for the forgot-password screen. It holds a phone input, its Material text
 * layout and a send-OTP button as final fields, and declares no variables. The static factories
 * inflate the layout, with or without a parent, or wrap an existing view, each through the default
 * binding component. The concrete subclass supplies the three views.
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
 * Binding for fragment_forgot_password.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSendOtp;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhone;

  /**
   * A TextInputLayout, which displays hints and error text. The entered number itself is read from
   * etPhone.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  /**
   * The views arrive in alphabetical field order, and the subclass maps its slots onto that order.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSendOtp,
      com.google.android.material.textfield.TextInputEditText etPhone,
      com.google.android.material.textfield.TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.etPhone = etPhone;
    this.phoneLayout = phoneLayout;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated screen is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_forgot_password.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return (FragmentForgotPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_password);
  }
}
