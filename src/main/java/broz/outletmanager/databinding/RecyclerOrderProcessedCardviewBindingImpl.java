/*
 * Concrete binding for the processed order card: it locates the views, tracks a dirty-flag word,
 * and writes six text values from OrderProcessed on each binding pass. setOrderProcessed stores
 * the item, sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings snapshots and clears the flags under the object lock, then rewrites every bound
 * text whenever either flag was set. hasPendingBindings reports whether any flag remains.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed;

public class RecyclerOrderProcessedCardviewBindingImpl extends RecyclerOrderProcessedCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 7 to 15 are found by id through this map, and slots
        // 0 to 6 are found through layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imOrderPicture, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.tvDeliveredBy, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.orderDelivered, 12);
        sViewsWithIds.put(R.id.orderInCash, 13);
        sViewsWithIds.put(R.id.tvRemainingTime, 14);
        sViewsWithIds.put(R.id.tvNoteAlert, 15);
    }

    public RecyclerOrderProcessedCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slots 0 to 15, one for each view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecyclerOrderProcessedCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order: for example, bindings[11] becomes divider and
        // bindings[0], the root, becomes orderProcessedCardView. orderDelivered and orderInCash
        // come from slots 12 and 13 and get no values from the item.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // These seven views are exactly the tag-located slots 0 to 6, and their lookup tags are
        // cleared once they have been mapped.
        this.orderProcessedCardView.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDeliverTimeBadge.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvQuantity.setTag(null);
        // Records this binding on the root so that bind on the same view can retrieve it.
        setRootTag(root);
        // Requests the first pass so the card's texts are written even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is sufficient because it alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first pass, since mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one accepted. Other ids change nothing and return false.
        if (20 == variableId) {
            setOrderProcessed((OrderProcessed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProcessed(@Nullable OrderProcessed OrderProcessed) {
        // The item is stored before the flag is raised, so the requested pass sees it.
        this.mOrderProcessed = OrderProcessed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for property 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps any bit set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderProcessed orderProcessed = mOrderProcessed;
        String createdDate = null;
        String orderId = null;
        String customerName = null;
        String orderQuantity = null;
        String paymentMode = null;
        String totalAmount = null;
        // Either flag triggers a full reread. For example, dirtyFlags 0x2 after invalidateAll
        // gives 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all six strings null, and those nulls are what get written.
                if (orderProcessed != null) {
                    // read orderProcessed.createdDate
                    createdDate = orderProcessed.getCreatedDate();
                    // read orderProcessed.orderId
                    orderId = orderProcessed.getOrderId();
                    // read orderProcessed.customerName
                    customerName = orderProcessed.getCustomerName();
                    // read orderProcessed.orderQuantity
                    orderQuantity = orderProcessed.getOrderQuantity();
                    // read orderProcessed.paymentMode
                    paymentMode = orderProcessed.getPaymentMode();
                    // read orderProcessed.totalAmount
                    totalAmount = orderProcessed.getTotalAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, totalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, createdDate);
            // The payment mode is written into the delivery-time badge view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTimeBadge, paymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, orderQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProcessed
        flag 1 (0x2L): null
    flag mapping end*/
}
