/*
 * Typed binding for the activity_password layout: it holds the thirteen views that the layout
 * gives ids to, plus one bindable variable, the PasswordViewModel. The protected constructor
 * receives each view already found by the implementation and stores it in a final field, so
 * callers read views directly instead of calling findViewById. The static inflate and bind methods
 * produce the concrete implementation through ViewDataBinding with the default binding component.
 * setPasswordViewModel, implemented there, stores the variable, and setVariable goes through it as
 * well.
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
 * Binding for activity_password.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  /**
   * Fields for the id-bearing views, filled once by the constructor and final afterwards; their
   * bindings slots are set in ActivityPasswordBindingImpl's sViewsWithIds.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etConfirmPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etNewPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etOldPassword;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutPassword;

  /**
   * Loading overlay; the implementation sets it to VISIBLE or GONE from the view model's
   * showLoadingLayout on every binding pass.
   */
  @NonNull
  public final android.widget.FrameLayout progressLayout;

  /**
   * The layout's root view; it fills bindings slot 0, which mapBindings reserves for the root.
   */
  @NonNull
  public final android.widget.FrameLayout rootFrame;

  @NonNull
  public final broz.outletmanager.utils.widgets.CustomTextview tvForgotPassword;

  @NonNull
  public final broz.outletmanager.utils.widgets.CustomTextview tvPasswordMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout txtLayoutConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout txtLayoutNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout txtLayoutOldPassword;

  /**
   * Null until setPasswordViewModel is called; the implementation reads it in executeBindings to
   * find the LiveData it observes.
   */
  @Bindable
  protected broz.outletmanager.signIn.viewModel.PasswordViewModel mPasswordViewModel;

  /**
   * The _localFieldCount passed up is how many observable sources the base class tracks; the
   * implementation passes 1, for the loading LiveData.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etConfirmPassword,
      androidx.appcompat.widget.AppCompatEditText etNewPassword,
      androidx.appcompat.widget.AppCompatEditText etOldPassword,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabNext,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout layoutPassword,
      android.widget.FrameLayout progressLayout,
      android.widget.FrameLayout rootFrame,
      broz.outletmanager.utils.widgets.CustomTextview tvForgotPassword,
      broz.outletmanager.utils.widgets.CustomTextview tvPasswordMessage,
      com.google.android.material.textfield.TextInputLayout txtLayoutConfirmPassword,
      com.google.android.material.textfield.TextInputLayout txtLayoutNewPassword,
      com.google.android.material.textfield.TextInputLayout txtLayoutOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.fabNext = fabNext;
    this.ivBack = ivBack;
    this.layoutPassword = layoutPassword;
    this.progressLayout = progressLayout;
    this.rootFrame = rootFrame;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordMessage = tvPasswordMessage;
    this.txtLayoutConfirmPassword = txtLayoutConfirmPassword;
    this.txtLayoutNewPassword = txtLayoutNewPassword;
    this.txtLayoutOldPassword = txtLayoutOldPassword;
  }

  public abstract void setPasswordViewModel(@Nullable broz.outletmanager.signIn.viewModel.PasswordViewModel passwordViewModel);

  /**
   * Returns the last value given to setPasswordViewModel, or null.
   */
  @Nullable
  public broz.outletmanager.signIn.viewModel.PasswordViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_password.
   */
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return (ActivityPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_password);
  }
}
