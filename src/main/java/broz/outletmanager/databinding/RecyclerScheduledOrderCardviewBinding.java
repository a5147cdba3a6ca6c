/*
 * Holds typed references to the fifteen views of the scheduled-order card layout and to one
 * bindable ScheduledOrder. An instance comes from an inflate overload, or from bind on a view
 * already inflated from the same layout. Each overload passes the layout id to the data binding
 * library, which supplies the concrete subclass. In the subclass shown, newOrderArrivalCardview is
 * the layout's root card. setScheduledOrder is implemented there to store the order and queue a
 * rebind, and getScheduledOrder returns the stored order.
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

import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder;

public abstract class RecyclerScheduledOrderCardviewBinding extends ViewDataBinding {
    public final TextView convertOrder;
    public final View divider;
    public final ImageView imOrderPicture;
    public final CardView newOrderArrivalCardview;
    public final TextView packingByAdmin;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView tvAmount;
    public final TextView tvCustomerName;
    public final TextView tvDateTime;
    public final TextView tvDeliverTimeBadge;
    public final TextView tvNoteAlert;
    public final TextView tvOrderId;
    public final TextView tvQuantity;
    public final TextView tvRemainingTime;

    /**
     * Parameters come in the same order as the fields, and the subclass passes its mapped views in
     * this order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RecyclerScheduledOrderCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView convertOrder, View divider, ImageView imOrderPicture, CardView newOrderArrivalCardview, TextView packingByAdmin, TextView textView13, TextView textView14, TextView tvAmount, TextView tvCustomerName, TextView tvDateTime, TextView tvDeliverTimeBadge, TextView tvNoteAlert, TextView tvOrderId, TextView tvQuantity, TextView tvRemainingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convertOrder = convertOrder;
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

    /**
     * The implementation stores the value in mScheduledOrder and queues a rebind; null is allowed
     * and empties the bound texts.
     */
    public abstract void setScheduledOrder(@Nullable ScheduledOrder scheduledOrder);

    @Nullable
    public ScheduledOrder getScheduledOrder() {
        return mScheduledOrder;
    }

    @Bindable
    @Nullable
    protected ScheduledOrder mScheduledOrder;

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static RecyclerScheduledOrderCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerScheduledOrderCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerScheduledOrderCardviewBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_scheduled_order_cardview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerScheduledOrderCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerScheduledOrderCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the card is detached until something adds it.
        return ViewDataBinding.<RecyclerScheduledOrderCardviewBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_scheduled_order_cardview, null, false, bindingComponent);
    }

    /**
     * Wraps views that already exist, without inflating again; the view must come from
     * recycler_scheduled_order_cardview.
     */
    public static RecyclerScheduledOrderCardviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerScheduledOrderCardviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerScheduledOrderCardviewBinding)bind(bindingComponent, view, broz.outletmanager.R.layout.recycler_scheduled_order_cardview);
    }
}
