/*
 * Gives typed final references to the views of the processed order card and holds the
 * OrderProcessed item it displays. An instance comes from an inflate overload, which inflates
 * recycler_order_processed_cardview, or from bind on an existing view. ViewDataBinding returns the
 * concrete subclass, which fills the fields and writes the item into the views. The item goes in
 * through the abstract setOrderProcessed and comes back out through getOrderProcessed.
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
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed;

public abstract class RecyclerOrderProcessedCardviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imOrderPicture;

  @NonNull
  public final TextView orderDelivered;

  @NonNull
  public final TextView orderInCash;

  @NonNull
  public final CardView orderProcessedCardView;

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
  public final TextView tvDeliveredBy;

  @NonNull
  public final TextView tvNoteAlert;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * The item being shown, which is null until setOrderProcessed stores one.
   */
  @Bindable
  protected OrderProcessed mOrderProcessed;

  protected RecyclerOrderProcessedCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imOrderPicture, TextView orderDelivered,
      TextView orderInCash, CardView orderProcessedCardView, TextView textView13,
      TextView textView14, TextView tvAmount, TextView tvCustomerName, TextView tvDateTime,
      TextView tvDeliverTimeBadge, TextView tvDeliveredBy, TextView tvNoteAlert, TextView tvOrderId,
      TextView tvQuantity, TextView tvRemainingTime) {
    // The subclass has already located each view; this constructor only assigns them and passes
    // _localFieldCount on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imOrderPicture = imOrderPicture;
    this.orderDelivered = orderDelivered;
    this.orderInCash = orderInCash;
    this.orderProcessedCardView = orderProcessedCardView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDateTime = tvDateTime;
    this.tvDeliverTimeBadge = tvDeliverTimeBadge;
    this.tvDeliveredBy = tvDeliveredBy;
    this.tvNoteAlert = tvNoteAlert;
    this.tvOrderId = tvOrderId;
    this.tvQuantity = tvQuantity;
    this.tvRemainingTime = tvRemainingTime;
  }

  /**
   * Left abstract so the concrete binding can pair storing the item with scheduling a rebind.
   */
  public abstract void setOrderProcessed(@Nullable OrderProcessed orderProcessed);

  @Nullable
  public OrderProcessed getOrderProcessed() {
    return mOrderProcessed;
  }

  @NonNull
  public static RecyclerOrderProcessedCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the card
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderProcessedCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the processed card layout. As with LayoutInflater, root gives layout parameters
    // even when the card is not attached.
    return ViewDataBinding.<RecyclerOrderProcessedCardviewBinding>inflateInternal(inflater, R.layout.recycler_order_processed_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOrderProcessedCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderProcessedCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card has no parent layout parameters until a caller adds it.
    return ViewDataBinding.<RecyclerOrderProcessedCardviewBinding>inflateInternal(inflater, R.layout.recycler_order_processed_cardview, null, false, component);
  }

  public static RecyclerOrderProcessedCardviewBinding bind(@NonNull View view) {
    // Wraps a processed card view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOrderProcessedCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from the processed card layout.
    return (RecyclerOrderProcessedCardviewBinding)bind(component, view, R.layout.recycler_order_processed_cardview);
  }
}
