/*
 * Exposes the views of the phone-verification layout as public final fields, along with one
 * bindable view-model reference. The views are four PIN edit texts, a next button, retry and back
 * images, a progress view, the root frame and three text views. Every static inflate and bind
 * method ends in ViewDataBinding, which builds a concrete subclass for the layout
 * activity_phone_verification. That subclass fills the fields through the protected constructor
 * and implements the abstract view-model setter, while the getter here only returns the stored
 * field.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.signIn.viewModel.PhoneVerificationViewModel;
import broz.outletmanager.utils.widgets.CustomTextview;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edPinFour;

  @NonNull
  public final AppCompatEditText edPinOne;

  @NonNull
  public final AppCompatEditText edPinThree;

  @NonNull
  public final AppCompatEditText edPinTwo;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llphone;

  /**
   * Typed only as View, so callers can use generic View operations on it but nothing
   * layout-specific; the implementing subclass toggles its visibility from the view model's
   * loading flag.
   */
  @NonNull
  public final View progressLayout;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CustomTextview tvOtp;

  @NonNull
  public final CustomTextview tvResendOtp;

  @NonNull
  public final CustomTextview tvVerificationTitle;

  /**
   * Written only by the subclass setter; it is null until a view model is set, and null is then
   * what the getter returns.
   */
  @Bindable
  protected PhoneVerificationViewModel mPhoneVerificationViewModel;

  /**
   * The view arguments follow field-name order, not slot order, so a subclass must pass each
   * mapped view in exactly this position or the wrong view lands in a field; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivityPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edPinFour, AppCompatEditText edPinOne,
      AppCompatEditText edPinThree, AppCompatEditText edPinTwo, FloatingActionButton fabNext,
      AppCompatImageView imgRetry, AppCompatImageView ivBack, ConstraintLayout llphone,
      View progressLayout, FrameLayout rootFrame, CustomTextview tvOtp, CustomTextview tvResendOtp,
      CustomTextview tvVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPinFour = edPinFour;
    this.edPinOne = edPinOne;
    this.edPinThree = edPinThree;
    this.edPinTwo = edPinTwo;
    this.fabNext = fabNext;
    this.imgRetry = imgRetry;
    this.ivBack = ivBack;
    this.llphone = llphone;
    this.progressLayout = progressLayout;
    this.rootFrame = rootFrame;
    this.tvOtp = tvOtp;
    this.tvResendOtp = tvResendOtp;
    this.tvVerificationTitle = tvVerificationTitle;
  }

  /**
   * Left abstract so the concrete class can flag the change and schedule a rebind, not only store
   * the reference.
   */
  public abstract void setPhoneVerificationViewModel(@Nullable PhoneVerificationViewModel phoneVerificationViewModel);

  @Nullable
  public PhoneVerificationViewModel getPhoneVerificationViewModel() {
    return mPhoneVerificationViewModel;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, then the overload below inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the top view's layout params be resolved against it; attachToRoot true
    // also adds the inflated tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, null, false, component);
  }

  public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_phone_verification layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPhoneVerificationBinding)bind(component, view, R.layout.activity_phone_verification);
  }
}
