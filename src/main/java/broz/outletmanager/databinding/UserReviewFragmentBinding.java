/*
 * Abstract binding for the user review list screen. It holds the screen's RecyclerView and the
 * bindable UserReviewViewModel that a subclass stores through setUserReviewViewModel. The inflate
 * overloads and bind build it from the user_review_fragment layout using the default binding
 * component.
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
 * Binding for user_review_fragment.
 */
public abstract class UserReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stays null until setUserReviewViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected broz.outletmanager.review.UserReviewViewModel mUserReviewViewModel;

  /**
   * Keeps the list view the subclass resolved and forwards _localFieldCount to ViewDataBinding.
   */
  protected UserReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * UserReviewFragmentBindingImpl stores the model, raises a property change and requests a
   * rebind.
   */
  public abstract void setUserReviewViewModel(@Nullable broz.outletmanager.review.UserReviewViewModel userReviewViewModel);

  @Nullable
  public broz.outletmanager.review.UserReviewViewModel getUserReviewViewModel() {
    return mUserReviewViewModel;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static UserReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UserReviewFragmentBinding>inflateInternal(inflater, R.layout.user_review_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static UserReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<UserReviewFragmentBinding>inflateInternal(inflater, R.layout.user_review_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from user_review_fragment.
   */
  public static UserReviewFragmentBinding bind(@NonNull View view) {
    // Casts the binding the library returns for view under this layout id.
    return (UserReviewFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_review_fragment);
  }
}
