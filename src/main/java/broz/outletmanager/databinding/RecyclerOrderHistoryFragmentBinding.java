/*
 * Declares the view handles and the OrderHistoryData model slot for the
 * recycler_order_history_fragment layout, plus the static factories that inflate or bind it. Every
 * path ends in inflateInternal or bind with that single layout id, and overloads without a
 * component pass DataBindingUtil's default one. Subclasses supply setOrderHistoryItem, which
 * stores the model and schedules a rebind. This class exposes no field for the root card.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.orderHistory.data.OrderHistoryData;

/**
 * Thirteen view fields, all final and assigned once in the constructor.
 */
public abstract class RecyclerOrderHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imOrderPicture;

  @NonNull
  public final TextView orderDeliveredAt;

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
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The bindable model, set through the subclass's setOrderHistoryItem and returned as is by
   * getOrderHistoryItem.
   */
  @Bindable
  protected OrderHistoryData mOrderHistoryItem;

  /**
   * The parameter order is the contract the subclass's casts must follow. For example, divider
   * comes first and tvQuantity last.
   */
  protected RecyclerOrderHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imOrderPicture, TextView orderDeliveredAt,
      TextView textView13, TextView textView14, TextView tvAmount, TextView tvCustomerName,
      TextView tvDateTime, TextView tvOrderDate, TextView tvOrderId, TextView tvOrderStatus,
      TextView tvPaymentType, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imOrderPicture = imOrderPicture;
    this.orderDeliveredAt = orderDeliveredAt;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDateTime = tvDateTime;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentType = tvPaymentType;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Implementations must store the item and mark the binding dirty so the texts refresh.
   */
  public abstract void setOrderHistoryItem(@Nullable OrderHistoryData orderHistoryItem);

  @Nullable
  public OrderHistoryData getOrderHistoryItem() {
    // Returns null until an item is set, or after a null item is set.
    return mOrderHistoryItem;
  }

  @NonNull
  public static RecyclerOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and attachToRoot controls whether the new view is added to it.
    return ViewDataBinding.<RecyclerOrderHistoryFragmentBinding>inflateInternal(inflater, R.layout.recycler_order_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOrderHistoryFragmentBinding>inflateInternal(inflater, R.layout.recycler_order_history_fragment, null, false, component);
  }

  public static RecyclerOrderHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOrderHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_order_history_fragment.
    return (RecyclerOrderHistoryFragmentBinding)bind(component, view, R.layout.recycler_order_history_fragment);
  }
}
