/*
 * Abstract binding for a single user review item. It holds final fields for the rating bar and the
 * comments, date, name and title text views, plus the bindable review data that a subclass sets
 * and reads when binding. Static inflate overloads and bind create it from the user_review layout
 * with the default binding component.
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
 * Binding for user_review.
 */
public abstract class UserReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView tvComments;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stays null until setUserReviewData runs; the getter returns it unchanged.
   */
  @Bindable
  protected broz.outletmanager.review.data.UserReViewData mUserReviewData;

  /**
   * Keeps the five views the subclass resolved and forwards _localFieldCount to ViewDataBinding.
   */
  protected UserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RatingBar ratingBar,
      android.widget.TextView tvComments,
      android.widget.TextView tvDate,
      android.widget.TextView tvName,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvComments = tvComments;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * UserReviewBindingImpl stores the data and requests a rebind that copies its fields into the
   * views.
   */
  public abstract void setUserReviewData(@Nullable broz.outletmanager.review.data.UserReViewData userReviewData);

  @Nullable
  public broz.outletmanager.review.data.UserReViewData getUserReviewData() {
    return mUserReviewData;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static UserReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UserReviewBinding>inflateInternal(inflater, R.layout.user_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static UserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<UserReviewBinding>inflateInternal(inflater, R.layout.user_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from user_review.
   */
  public static UserReviewBinding bind(@NonNull View view) {
    // Casts the binding the library returns for view under this layout id.
    return (UserReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_review);
  }
}
