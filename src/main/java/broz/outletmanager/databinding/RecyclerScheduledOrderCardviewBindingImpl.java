/*
 * Fills six text views of a scheduled-order card from one ScheduledOrder and leaves the other
 * views untouched. The constructor maps fifteen slots, hands them to the base constructor and
 * marks the binding dirty. setScheduledOrder and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the flags, reads six getters and writes the
 * texts. Every read and write of mDirtyFlags holds the lock on this object.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder;

public class RecyclerScheduledOrderCardviewBindingImpl extends RecyclerScheduledOrderCardviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id into slots 7 to 14; slots 1 to 6 are
        // the bound text views, and slot 0 is the root.
        sViewsWithIds.put(broz.outletmanager.R.id.imOrderPicture, 7);
        sViewsWithIds.put(broz.outletmanager.R.id.textView14, 8);
        sViewsWithIds.put(broz.outletmanager.R.id.textView13, 9);
        sViewsWithIds.put(broz.outletmanager.R.id.divider, 10);
        sViewsWithIds.put(broz.outletmanager.R.id.convertOrder, 11);
        sViewsWithIds.put(broz.outletmanager.R.id.packingByAdmin, 12);
        sViewsWithIds.put(broz.outletmanager.R.id.tvRemainingTime, 13);
        sViewsWithIds.put(broz.outletmanager.R.id.tvNoteAlert, 14);
    }

    public RecyclerScheduledOrderCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, six bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecyclerScheduledOrderCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as newOrderArrivalCardview, so no separate root field is
        // kept. The other arguments follow the parameter order, for example slot 13 becomes
        // tvRemainingTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked the root and the six bound views during mapping.
        this.newOrderArrivalCardview.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDeliverTimeBadge.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the texts are written even before an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both bits lead to the same full rebind under the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the scheduledOrder id is accepted; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (broz.outletmanager.BR.scheduledOrder == variableId) {
            setScheduledOrder((ScheduledOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduledOrder(@Nullable ScheduledOrder ScheduledOrder) {
        this.mScheduledOrder = ScheduledOrder;
        synchronized(this) {
            // ORs bit 0 so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before the rebind is
        // queued.
        notifyPropertyChanged(broz.outletmanager.BR.scheduledOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means that a setter running during the
            // pass queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduledOrderCustomerName = null;
        java.lang.String scheduledOrderPaymentMode = null;
        java.lang.String scheduledOrderCreatedDate = null;
        java.lang.String scheduledOrderTotalAmount = null;
        java.lang.String scheduledOrderOrderQuantity = null;
        java.lang.String scheduledOrderScheduleId = null;
        broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder scheduledOrder = mScheduledOrder;

        // The mask covers both bits. For example, after invalidateAll alone the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the order is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order all six strings stay null, so each bound text view is emptied.
                if (scheduledOrder != null) {
                    // read scheduledOrder.customerName
                    scheduledOrderCustomerName = scheduledOrder.getCustomerName();
                    // read scheduledOrder.paymentMode
                    scheduledOrderPaymentMode = scheduledOrder.getPaymentMode();
                    // read scheduledOrder.createdDate
                    scheduledOrderCreatedDate = scheduledOrder.getCreatedDate();
                    // read scheduledOrder.totalAmount
                    scheduledOrderTotalAmount = scheduledOrder.getTotalAmount();
                    // read scheduledOrder.orderQuantity
                    scheduledOrderOrderQuantity = scheduledOrder.getOrderQuantity();
                    // read scheduledOrder.scheduleId
                    scheduledOrderScheduleId = scheduledOrder.getScheduleId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvAmount receives the total amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, scheduledOrderTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, scheduledOrderCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, scheduledOrderCreatedDate);
            // tvDeliverTimeBadge receives the payment mode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTimeBadge, scheduledOrderPaymentMode);
            // tvOrderId receives the schedule id; tvRemainingTime, tvNoteAlert, convertOrder and
            // packingByAdmin are not written by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, scheduledOrderScheduleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, scheduledOrderOrderQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduledOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
