/*
 * Exposes the views of the sign-in layout as public final fields, plus two bindable variables: a
 * SignUpResponseData and a SignInViewModel. The views are the phone and password fields with their
 * input layouts, the sign-in button, the sign-up and forgot-password texts, an image, loading and
 * toolbar views, and container layouts. All static inflate and bind methods resolve through
 * ViewDataBinding against R.layout.activity_signin, which creates a concrete subclass. That
 * subclass fills the fields via the protected constructor and implements both abstract setters;
 * the getters only return what those setters last stored.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.signIn.data.apiData.SignUpResponseData;
import broz.outletmanager.signIn.viewModel.SignInViewModel;
import broz.outletmanager.utils.widgets.CustomButton;
import broz.outletmanager.utils.widgets.CustomTextview;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextview appnameText;

  @NonNull
  public final RelativeLayout bodyLay;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final FrameLayout footLay;

  @NonNull
  public final CustomTextview forgotpswdTxt;

  @NonNull
  public final ImageView imageview;

  /**
   * layoutLoading and toolbar are typed as plain View, so only generic View operations are
   * available on them here.
   */
  @NonNull
  public final View layoutLoading;

  @NonNull
  public final AppCompatEditText phoneEdt;

  @NonNull
  public final TextInputLayout phoneEdtLay;

  @NonNull
  public final TextInputLayout pwdLay;

  @NonNull
  public final CustomButton signInButton;

  @NonNull
  public final RelativeLayout signinlayout;

  @NonNull
  public final CustomTextview signupWeb;

  @NonNull
  public final View toolbar;

  /**
   * Null until setData is called; the getter returns it unchanged.
   */
  @Bindable
  protected SignUpResponseData mData;

  @Bindable
  protected SignInViewModel mSignInViewModel;

  /**
   * Views are taken in field-name order, so a subclass must match each mapped view to exactly this
   * position or the wrong view lands in a field.
   */
  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextview appnameText, RelativeLayout bodyLay, AppCompatEditText etPassword,
      FrameLayout footLay, CustomTextview forgotpswdTxt, ImageView imageview, View layoutLoading,
      AppCompatEditText phoneEdt, TextInputLayout phoneEdtLay, TextInputLayout pwdLay,
      CustomButton signInButton, RelativeLayout signinlayout, CustomTextview signupWeb, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appnameText = appnameText;
    this.bodyLay = bodyLay;
    this.etPassword = etPassword;
    this.footLay = footLay;
    this.forgotpswdTxt = forgotpswdTxt;
    this.imageview = imageview;
    this.layoutLoading = layoutLoading;
    this.phoneEdt = phoneEdt;
    this.phoneEdtLay = phoneEdtLay;
    this.pwdLay = pwdLay;
    this.signInButton = signInButton;
    this.signinlayout = signinlayout;
    this.signupWeb = signupWeb;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete class decides whether setting the value also flags a rebind.
   */
  public abstract void setData(@Nullable SignUpResponseData data);

  @Nullable
  public SignUpResponseData getData() {
    return mData;
  }

  public abstract void setSignInViewModel(@Nullable SignInViewModel signInViewModel);

  @Nullable
  public SignInViewModel getSignInViewModel() {
    return mSignInViewModel;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default binding component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the top view's layout params be resolved against it; attachToRoot true
    // also adds the tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  public static ActivitySigninBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_signin layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
