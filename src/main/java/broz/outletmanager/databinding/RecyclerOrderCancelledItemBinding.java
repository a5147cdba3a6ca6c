/*
 * Declares the view handles and the OrderCancelled model slot for the
 * recycler_order_cancelled_item layout, plus the static entry points that produce a binding for
 * it. All inflate overloads end in inflateInternal with that layout id, while bind wraps a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses must implement setDataModel, which is where the model is stored and a
 * rebind is scheduled.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled;

/**
 * Each view field is final and set once in the constructor, so the set of views is fixed for the
 * life of the binding.
 */
public abstract class RecyclerOrderCancelledItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignSalesPerson;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imOrderPicture;

  @NonNull
  public final CardView newOrderArrivalCardview;

  @NonNull
  public final TextView packingByAdmin;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDeliverTimeBadge;

  @NonNull
  public final TextView tvNoteAlert;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemainingTime;

  @Bindable
  protected OrderCancelled mDataModel;

  /**
   * The views arrive already located and cast by the subclass. The parameter order is the contract
   * that subclass constructor must follow slot by slot.
   */
  protected RecyclerOrderCancelledItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignSalesPerson, View divider, ImageView imOrderPicture, CardView newOrderArrivalCardview,
      TextView packingByAdmin, TextView textView13, TextView textView14, TextView tvAmount,
      TextView tvCustomerName, TextView tvDateTime, TextView tvDeliverTimeBadge, TextView tvNoteAlert,
      TextView tvOrderId, TextView tvQuantity, TextView tvRemainingTime) {
    // The local field count is passed through unchanged to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignSalesPerson = assignSalesPerson;
    this.divider = divider;
    this.imOrderPicture = imOrderPicture;
    this.newOrderArrivalCardview = newOrderArrivalCardview;
    this.packingByAdmin = packingByAdmin;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDateTime = tvDateTime;
    this.tvDeliverTimeBadge = tvDeliverTimeBadge;
    this.tvNoteAlert = tvNoteAlert;
    this.tvOrderId = tvOrderId;
    this.tvQuantity = tvQuantity;
    this.tvRemainingTime = tvRemainingTime;
  }

  public abstract void setDataModel(@Nullable OrderCancelled dataModel);

  @Nullable
  public OrderCancelled getDataModel() {
    // Returns null until a model is set, and again after a null model is set.
    return mDataModel;
  }

  @NonNull
  public static RecyclerOrderCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<RecyclerOrderCancelledItemBinding>inflateInternal(inflater, R.layout.recycler_order_cancelled_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOrderCancelledItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOrderCancelledItemBinding>inflateInternal(inflater, R.layout.recycler_order_cancelled_item, null, false, component);
  }

  public static RecyclerOrderCancelledItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOrderCancelledItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // recycler_order_cancelled_item.
    return (RecyclerOrderCancelledItemBinding)bind(component, view, R.layout.recycler_order_cancelled_item);
  }
}
