/*
 * Declares the binding type for the product_item layout: six public view references, the root
 * CardView among them, and a bindable ProductList item that is set through the abstract
 * setListItem. The static inflate overloads inflate R.layout.product_item through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Forms without a component argument pass DataBindingUtil's default one on.
 */
package broz.outletmanager.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public abstract class ProductItemBinding extends ViewDataBinding {
  // views
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.Button editDetails;
  public final android.widget.ImageView imageView;
  public final android.widget.TextView tvCategory;
  public final android.widget.Switch tvItemAvailableStatus;
  public final android.widget.TextView tvProduct;
  /**
   * Null until setListItem runs.
   */
  @Bindable
  protected broz.outletmanager.data.ProductList mListItem;

  /**
   * Parameter order is fixed; a subclass must pass its view slots in exactly this sequence.
   */
  protected ProductItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , androidx.cardview.widget.CardView cardView, android.widget.Button editDetails, android.widget.ImageView imageView, android.widget.TextView tvCategory, android.widget.Switch tvItemAvailableStatus, android.widget.TextView tvProduct
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editDetails = editDetails;
    this.imageView = imageView;
    this.tvCategory = tvCategory;
    this.tvItemAvailableStatus = tvItemAvailableStatus;
    this.tvProduct = tvProduct;
  }
  /**
   * The concrete subclass decides whether setting the item schedules a rebind.
   */
  public abstract void setListItem(@Nullable broz.outletmanager.data.ProductList ListItem);
  @Nullable
  public broz.outletmanager.data.ProductList getListItem() {
    return mListItem;
  }
  public static ProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater
    , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // The cast throws ClassCastException if the inflated layout yields a different binding class.
    return ((ProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_item,root, attachToRoot, component)
    );
  }
  /**
   * No parent is passed, so the CardView root is neither attached nor given layout parameters by
   * one.
   */
  public static ProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    return ((ProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_item, null, false, component)
    );
  }
  /**
   * For a view already inflated from product_item; the layout id selects this binding class.
   */
  public static ProductItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ProductItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
