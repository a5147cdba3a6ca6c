/*
 * Declares fifteen views of a new order card, including text views for the customer, amount, order
 * id, quantity, date, remaining time, delivery badge and note, plus an order picture and a
 * divider. A bindable NewOrderArrival model sits beside them. Static inflate and bind methods
 * create the binding for recycler_new_arrival_order_cardview or attach it to a view already
 * inflated from that layout. setNewOrderArrivalData is abstract and left to a subclass, and
 * getNewOrderArrivalData only returns the field.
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
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerNewArrivalOrderCardviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView assignSalesPerson;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imOrderPicture;
    @NonNull
    public final androidx.cardview.widget.CardView newOrderArrivalCardview;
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
    protected broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival mNewOrderArrivalData;

    /**
     * The arguments are positional and each is copied into the field of the same name, so a
     * subclass must pass the views in exactly this order; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected RecyclerNewArrivalOrderCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView assignSalesPerson
        , View divider
        , ImageView imOrderPicture
        , androidx.cardview.widget.CardView newOrderArrivalCardview
        , TextView packingByAdmin
        , TextView textView13
        , TextView textView14
        , TextView tvAmount
        , TextView tvCustomerName
        , TextView tvDateTime
        , TextView tvDeliverTimeBadge
        , TextView tvNoteAlert
        , TextView tvOrderId
        , TextView tvQuantity
        , TextView tvRemainingTime
        ) {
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
    /**
     * Abstract, so each subclass decides how a new model reaches the views; a null model is
     * permitted.
     */
    public abstract void setNewOrderArrivalData(@Nullable broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival NewOrderArrivalData);
    @Nullable
    public broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival getNewOrderArrivalData() {
        return mNewOrderArrivalData;
    }
    /**
     * Uses the default component. If attachToRoot is true, the view is added to root; if false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static RecyclerNewArrivalOrderCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerNewArrivalOrderCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerNewArrivalOrderCardviewBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_new_arrival_order_cardview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no container layout
     * parameters.
     */
    @NonNull
    public static RecyclerNewArrivalOrderCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerNewArrivalOrderCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerNewArrivalOrderCardviewBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_new_arrival_order_cardview, null, false, component);
    }
    /**
     * The result is cast to this binding type, so the view must be the root of
     * recycler_new_arrival_order_cardview.
     */
    public static RecyclerNewArrivalOrderCardviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component; the plain bind forwards here with the
     * default component.
     */
    @Deprecated
    public static RecyclerNewArrivalOrderCardviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerNewArrivalOrderCardviewBinding)bind(component, view, broz.outletmanager.R.layout.recycler_new_arrival_order_cardview);
    }
}
