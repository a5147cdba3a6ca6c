/*
 * Exposes the views of the in-process order card as typed final fields and holds the
 * OrderInProcess item the card shows. Callers get an instance from an inflate overload, which
 * inflates recycler_order_in_process_cardview, or from bind on a view that was already inflated.
 * Both go through ViewDataBinding, which returns the concrete subclass that fills the fields.
 * setOrderInProcess, implemented by that subclass, stores the item and schedules the views to be
 * written. getOrderInProcess reads the item back.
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
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess;

public abstract class RecyclerOrderInProcessCardviewBinding extends ViewDataBinding {
  /**
   * Shown or hidden together with assignOfflineDriver, because the concrete binding gives both the
   * same visibility value from the item.
   */
  @NonNull
  public final TextView assignDriver;

  @NonNull
  public final TextView assignOfflineDriver;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imOrderPicture;

  @NonNull
  public final CardView orderInProcessCardView;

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
  public final TextView tvPackingBy;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvWaitingForDriver;

  /**
   * The card's current item, which stays null until setOrderInProcess stores one;
   * getOrderInProcess returns this reference unchanged.
   */
  @Bindable
  protected OrderInProcess mOrderInProcess;

  protected RecyclerOrderInProcessCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assignDriver, TextView assignOfflineDriver, View divider,
      ImageView imOrderPicture, CardView orderInProcessCardView, TextView textView13,
      TextView textView14, TextView tvAmount, TextView tvCustomerName, TextView tvDateTime,
      TextView tvDeliverTimeBadge, TextView tvNoteAlert, TextView tvOrderId, TextView tvPackingBy,
      TextView tvQuantity, TextView tvRemainingTime, TextView tvWaitingForDriver) {
    // Every view arrives already located by the subclass, so this constructor only records them.
    // _localFieldCount is handed to ViewDataBinding as the number of observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignDriver = assignDriver;
    this.assignOfflineDriver = assignOfflineDriver;
    this.divider = divider;
    this.imOrderPicture = imOrderPicture;
    this.orderInProcessCardView = orderInProcessCardView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDateTime = tvDateTime;
    this.tvDeliverTimeBadge = tvDeliverTimeBadge;
    this.tvNoteAlert = tvNoteAlert;
    this.tvOrderId = tvOrderId;
    this.tvPackingBy = tvPackingBy;
    this.tvQuantity = tvQuantity;
    this.tvRemainingTime = tvRemainingTime;
    this.tvWaitingForDriver = tvWaitingForDriver;
  }

  /**
   * Abstract so the concrete binding can store the item and also mark it dirty and request a
   * rebind.
   */
  public abstract void setOrderInProcess(@Nullable OrderInProcess orderInProcess);

  @Nullable
  public OrderInProcess getOrderInProcess() {
    return mOrderInProcess;
  }

  @NonNull
  public static RecyclerOrderInProcessCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the new card
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderInProcessCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout and returns its binding. As with LayoutInflater, root supplies
    // layout parameters even when the card is not attached to it.
    return ViewDataBinding.<RecyclerOrderInProcessCardviewBinding>inflateInternal(inflater, R.layout.recycler_order_in_process_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOrderInProcessCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderInProcessCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the card carries no parent layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<RecyclerOrderInProcessCardviewBinding>inflateInternal(inflater, R.layout.recycler_order_in_process_cardview, null, false, component);
  }

  public static RecyclerOrderInProcessCardviewBinding bind(@NonNull View view) {
    // Wraps a card view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOrderInProcessCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the in-process card layout.
    return (RecyclerOrderInProcessCardviewBinding)bind(component, view, R.layout.recycler_order_in_process_cardview);
  }
}
