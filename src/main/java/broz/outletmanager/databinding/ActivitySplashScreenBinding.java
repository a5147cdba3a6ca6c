/*
 * Exposes the splash layout's ImageView and SpinKitView loading indicator as public final fields,
 * plus one bindable SplashScreenActivityViewModel reference. Every inflate and bind method reaches
 * ViewDataBinding with the layout activity_splash_screen_, which supplies a concrete subclass.
 * That subclass sets the fields through the protected constructor and implements the abstract
 * setter, and the getter returns whatever was last stored, or null.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.SplashScreenActivityViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpinKitView loading;

  @Bindable
  protected SplashScreenActivityViewModel mSplashScreenViewmodel;

  /**
   * Views are passed in field-name order: imageView first, then loading.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SpinKitView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.loading = loading;
  }

  public abstract void setSplashScreenViewmodel(
      @Nullable SplashScreenActivityViewModel splashScreenViewmodel);

  @Nullable
  public SplashScreenActivityViewModel getSplashScreenViewmodel() {
    return mSplashScreenViewmodel;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the top view's layout params be resolved against it; attachToRoot true
    // also adds the tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen_, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen_, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_splash_screen_ layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen_);
  }
}
