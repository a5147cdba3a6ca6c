/*
 * Concrete binding for the in-process order card: it locates the card's views, keeps a dirty-flag
 * word, and copies the current OrderInProcess into those views on each binding pass.
 * setOrderInProcess stores the item, sets flag 0x1 and requests a rebind, while invalidateAll sets
 * flag 0x2. executeBindings takes and clears the flags under the object lock and, if either flag
 * was set, reads the item's getters and writes the texts and visibilities. hasPendingBindings
 * reports whether any flag is still set.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess;

public class RecyclerOrderInProcessCardviewBindingImpl extends RecyclerOrderInProcessCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps the views found by id to bindings
        // slots 10 to 16, while slots 0 to 9 are found through layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imOrderPicture, 10);
        sViewsWithIds.put(R.id.textView14, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.tvPackingBy, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tvRemainingTime, 15);
        sViewsWithIds.put(R.id.tvNoteAlert, 16);
    }

    public RecyclerOrderInProcessCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 gives slots 0 to 16, one for each view handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecyclerOrderInProcessCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: for example, bindings[6] becomes
        // assignDriver and bindings[0], the root, becomes orderInProcessCardView. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // The ten views cleared here are exactly the tag-located slots 0 to 9. Their lookup tags
        // are removed once they have been mapped.
        this.assignDriver.setTag(null);
        this.assignOfflineDriver.setTag(null);
        this.orderInProcessCardView.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDeliverTimeBadge.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvWaitingForDriver.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first pass so a new card is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because mDirtyFlags starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled. Any other id leaves the binding unchanged and returns
        // false.
        if (17 == variableId) {
            setOrderInProcess((OrderInProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInProcess(@Nullable OrderInProcess OrderInProcess) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // item.
        this.mOrderInProcess = OrderInProcess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit that triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInProcess orderInProcess = mOrderInProcess;
        String customerName = null;
        String createdDate = null;
        String paymentMode = null;
        // When the item is null, all texts stay null and both visibilities stay 0, which is
        // View.VISIBLE.
        int assignDriverVisibility = 0;
        String orderId = null;
        int waitingForDriverVisibility = 0;
        String totalAmount = null;
        String orderQuantity = null;
        // Mask 0x3 covers both flags. For example, setting an item on a bound card leaves
        // dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderInProcess != null) {
                    // read orderInProcess.customerName
                    customerName = orderInProcess.getCustomerName();
                    // read orderInProcess.createdDate
                    createdDate = orderInProcess.getCreatedDate();
                    // read orderInProcess.paymentMode
                    paymentMode = orderInProcess.getPaymentMode();
                    // read orderInProcess.assignDriverVisibility()
                    assignDriverVisibility = orderInProcess.assignDriverVisibility();
                    // read orderInProcess.orderId
                    orderId = orderInProcess.getOrderId();
                    // read orderInProcess.waitingForDriverVisibility()
                    waitingForDriverVisibility = orderInProcess.waitingForDriverVisibility();
                    // read orderInProcess.totalAmount
                    totalAmount = orderInProcess.getTotalAmount();
                    // read orderInProcess.orderQuantity
                    orderQuantity = orderInProcess.getOrderQuantity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both driver actions receive one shared value, so they always appear or hide
            // together.
            this.assignDriver.setVisibility(assignDriverVisibility);
            this.assignOfflineDriver.setVisibility(assignDriverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, totalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, createdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTimeBadge, paymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, orderQuantity);
            this.tvWaitingForDriver.setVisibility(waitingForDriverVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInProcess
        flag 1 (0x2L): null
    flag mapping end*/
}
