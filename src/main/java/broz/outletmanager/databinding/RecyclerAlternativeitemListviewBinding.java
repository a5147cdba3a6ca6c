/*
 * Declares the binding type for the recycler_alternativeitem_listview layout: fifteen public view
 * references and a bindable AlterNativeProductList item that is set through the abstract setter.
 * The static inflate overloads inflate R.layout.recycler_alternativeitem_listview through
 * ViewDataBinding.inflateInternal, either against a parent or with none, and the bind overloads
 * wrap a view already inflated from that layout. Forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take it explicitly. A concrete
 * subclass supplies the view slots and the setter's behaviour.
 */
package broz.outletmanager.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public abstract class RecyclerAlternativeitemListviewBinding extends ViewDataBinding {
  // views
  public final android.view.View divider2;
  public final android.widget.ImageView imProductImage;
  public final android.widget.LinearLayout layoutProcessOrder;
  /**
   * Typed as ImageButton, so it takes images and click listeners rather than text.
   */
  public final android.widget.ImageButton tvAdjustQuantity;
  public final android.widget.ImageButton tvAdjustWeight;
  public final android.widget.TextView tvAdjustment;
  public final android.widget.TextView tvCategory;
  /**
   * A TextView in this layout, so it shows text and has no checked state.
   */
  public final android.widget.TextView tvItemAvailableStatus;
  public final android.widget.TextView tvOrderProcess;
  public final android.widget.TextView tvProduct;
  public final android.widget.TextView tvQuantity;
  public final android.widget.ImageButton tvRemoveItem;
  public final android.widget.ImageButton tvReplaceItem;
  public final android.widget.TextView tvReplacementFor;
  public final android.widget.TextView tvWeight;
  /**
   * Null until the abstract setter runs in the subclass.
   */
  @Bindable
  protected broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList mAlterNativeProductList;

  /**
   * Parameters are in alphabetical order, matching the field order; a subclass must pass its view
   * slots in exactly this sequence.
   */
  protected RecyclerAlternativeitemListviewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.view.View divider2, android.widget.ImageView imProductImage, android.widget.LinearLayout layoutProcessOrder, android.widget.ImageButton tvAdjustQuantity, android.widget.ImageButton tvAdjustWeight, android.widget.TextView tvAdjustment, android.widget.TextView tvCategory, android.widget.TextView tvItemAvailableStatus, android.widget.TextView tvOrderProcess, android.widget.TextView tvProduct, android.widget.TextView tvQuantity, android.widget.ImageButton tvRemoveItem, android.widget.ImageButton tvReplaceItem, android.widget.TextView tvReplacementFor, android.widget.TextView tvWeight
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.imProductImage = imProductImage;
    this.layoutProcessOrder = layoutProcessOrder;
    this.tvAdjustQuantity = tvAdjustQuantity;
    this.tvAdjustWeight = tvAdjustWeight;
    this.tvAdjustment = tvAdjustment;
    this.tvCategory = tvCategory;
    this.tvItemAvailableStatus = tvItemAvailableStatus;
    this.tvOrderProcess = tvOrderProcess;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvRemoveItem = tvRemoveItem;
    this.tvReplaceItem = tvReplaceItem;
    this.tvReplacementFor = tvReplacementFor;
    this.tvWeight = tvWeight;
  }
  /**
   * The concrete subclass decides whether setting the item marks views dirty and schedules a
   * rebind.
   */
  public abstract void setAlterNativeProductList(@Nullable broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList AlterNativeProductList);
  @Nullable
  public broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList getAlterNativeProductList() {
    return mAlterNativeProductList;
  }
  /**
   * Inflates against the given parent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static RecyclerAlternativeitemListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RecyclerAlternativeitemListviewBinding inflate(@NonNull android.view.LayoutInflater inflater
    , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // The cast throws ClassCastException if the inflated layout yields a different binding class.
    return ((RecyclerAlternativeitemListviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recycler_alternativeitem_listview,root, attachToRoot, component)
    );
  }
  /**
   * No parent is passed, so the row's root gets no layout parameters from one and is not attached.
   */
  public static RecyclerAlternativeitemListviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RecyclerAlternativeitemListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    return ((RecyclerAlternativeitemListviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recycler_alternativeitem_listview, null, false, component)
    );
  }
  /**
   * For a view already inflated from this layout; the layout id selects this binding class.
   */
  public static RecyclerAlternativeitemListviewBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RecyclerAlternativeitemListviewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // Passes the layout id so the lookup returns the binding class registered for this layout.
    return (RecyclerAlternativeitemListviewBinding)bind(component, view, R.layout.recycler_alternativeitem_listview);
  }
}
