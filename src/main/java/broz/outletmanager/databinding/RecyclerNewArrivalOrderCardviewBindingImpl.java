/*
 * Binds one NewOrderArrival to a card of text views. The constructor maps the inflated layout into
 * a 15-slot array, hands the views to the parent, and marks everything dirty. Setting the model
 * adds bit 0x1 to mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, reads six strings from the model and writes them into six TextViews. The flag word is the
 * only state the setter and the binding pass share, so every access to it is synchronized.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival;

public class RecyclerNewArrivalOrderCardviewBindingImpl extends RecyclerNewArrivalOrderCardviewBinding   {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value get slots 7 to 14. Slots 0 to 6 hold the root
        // card and the six bound text views, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imOrderPicture, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.assignSalesPerson, 11);
        sViewsWithIds.put(R.id.packingByAdmin, 12);
        sViewsWithIds.put(R.id.tvRemainingTime, 13);
        sViewsWithIds.put(R.id.tvNoteAlert, 14);
    }
    /**
     * Starts with every bit set so nothing looks clean before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerNewArrivalOrderCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14. The highest slot, 14, belongs to
        // tvNoteAlert.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecyclerNewArrivalOrderCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. Each array slot is cast to the view type the parent expects in that position,
        // so renumbering a slot in sViewsWithIds must be mirrored here.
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
        // The tags of the root card and the six bound text views are cleared after mapping. The
        // id-mapped views from sViewsWithIds are left as they are.
        this.newOrderArrivalCardview.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDeliverTimeBadge.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. No update is lost,
                // because executeBindings treats 0x1 and 0x2 the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, the same id the setter passes to notifyPropertyChanged. An
        // object of another type under that id fails the cast with ClassCastException.
        if (12 == variableId) {
            setNewOrderArrivalData((NewOrderArrival) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewOrderArrivalData(@Nullable NewOrderArrival NewOrderArrivalData) {
        this.mNewOrderArrivalData = NewOrderArrivalData;
        synchronized(this) {
            // OR-ing keeps a pending 0x2. Two calls before a rebind still leave just 0x1, so only
            // the latest model gets bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. A setter that runs during binding then sets a
        // fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderQuantityNewOrderArrivalData = null;
        java.lang.String createdDateNewOrderArrivalData = null;
        java.lang.String paymentModeNewOrderArrivalData = null;
        broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival newOrderArrivalData = mNewOrderArrivalData;
        java.lang.String customerNameNewOrderArrivalData = null;
        java.lang.String orderIdNewOrderArrivalData = null;
        java.lang.String totalAmountNewOrderArrivalData = null;

        // The mask 0x3 covers both the model flag and the full invalidate. After the constructor,
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the texts are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null, so each view is given null text and
                // shows nothing.
                if (newOrderArrivalData != null) {
                    // read newOrderArrivalData.orderQuantity
                    orderQuantityNewOrderArrivalData = newOrderArrivalData.getOrderQuantity();
                    // read newOrderArrivalData.createdDate
                    createdDateNewOrderArrivalData = newOrderArrivalData.getCreatedDate();
                    // read newOrderArrivalData.paymentMode
                    paymentModeNewOrderArrivalData = newOrderArrivalData.getPaymentMode();
                    // read newOrderArrivalData.customerName
                    customerNameNewOrderArrivalData = newOrderArrivalData.getCustomerName();
                    // read newOrderArrivalData.orderId
                    orderIdNewOrderArrivalData = newOrderArrivalData.getOrderId();
                    // read newOrderArrivalData.totalAmount
                    totalAmountNewOrderArrivalData = newOrderArrivalData.getTotalAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, totalAmountNewOrderArrivalData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerNameNewOrderArrivalData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, createdDateNewOrderArrivalData);
            // tvDeliverTimeBadge receives the payment-mode string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTimeBadge, paymentModeNewOrderArrivalData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdNewOrderArrivalData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, orderQuantityNewOrderArrivalData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newOrderArrivalData
        flag 1 (0x2L): null
    flag mapping end*/
}
