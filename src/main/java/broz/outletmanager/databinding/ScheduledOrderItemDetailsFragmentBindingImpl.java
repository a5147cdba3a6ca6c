/*
 * Looks up the 27 identified views of the scheduled order item details layout once and hands them
 * to the base binding as typed widgets. It tracks whether a rebind is pending through a dirty-flag
 * word guarded by the object's own lock. Setting the view model through
 * setScheduledOrderItemDetails or setVariable marks bit 0x1, while invalidateAll replaces the
 * whole word with 0x2, and both then request a rebind. executeBindings later takes and clears the
 * flags without writing to any view.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of scheduled_order_item_details_fragment by id.
 */
public class ScheduledOrderItemDetailsFragmentBindingImpl extends ScheduledOrderItemDetailsFragmentBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array. Slot 0 is left for the root, so the
        // 27 ids fill slots 1 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvNoteAlert, 3);
        sViewsWithIds.put(R.id.tvOrderStatus, 4);
        sViewsWithIds.put(R.id.tvOrderID, 5);
        sViewsWithIds.put(R.id.tvOrderedDateTime, 6);
        sViewsWithIds.put(R.id.tvCustomerName, 7);
        sViewsWithIds.put(R.id.tvCustomerPhone, 8);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 9);
        sViewsWithIds.put(R.id.tvDeliveryAddress2, 10);
        sViewsWithIds.put(R.id.tvSpecialInstruction, 11);
        sViewsWithIds.put(R.id.tvSpecialInstructionLabel, 12);
        sViewsWithIds.put(R.id.imClearNote, 13);
        sViewsWithIds.put(R.id.tvpaymentMethod, 14);
        sViewsWithIds.put(R.id.tvBingSwipeMachine, 15);
        sViewsWithIds.put(R.id.tvPackedBy, 16);
        sViewsWithIds.put(R.id.tvDeliveryBy, 17);
        sViewsWithIds.put(R.id.tvQuantity, 18);
        sViewsWithIds.put(R.id.tvTotalAmount, 19);
        sViewsWithIds.put(R.id.tvDeliveryCharge, 20);
        sViewsWithIds.put(R.id.tvTax, 21);
        sViewsWithIds.put(R.id.tvCoupon, 22);
        sViewsWithIds.put(R.id.tvWallet, 23);
        sViewsWithIds.put(R.id.tvTotalPayable, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.btnAddNewItem, 26);
        sViewsWithIds.put(R.id.btnCancelOrder, 27);
    }

    public ScheduledOrderItemDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is one more than the highest slot (27), which leaves room for the root
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type. For example, R.id.btnCancelOrder was given slot 27, so
     * bindings[27] arrives as a Button. The local field count of 0 means no observable fields are
     * watched.
     */
    private ScheduledOrderItemDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared just above. setRootTag then marks the root with this
        // binding so it can be found from the view, and invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending setter bit 0x1 is dropped and only 0x2 remains.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The lock keeps this read consistent with writes from
            // the setter and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted, the same id the setter passes to notifyPropertyChanged.
        // Any other id returns false and stores nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (29 == variableId) {
            setScheduledOrderItemDetails((broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.ScheduledOrderItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScheduledOrderItemDetails(@Nullable broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.ScheduledOrderItemDetailsViewModel ScheduledOrderItemDetails) {
        // The field is written before the lock is taken, so only the flag update is synchronized.
        // A null model is stored as is.
        this.mScheduledOrderItemDetails = ScheduledOrderItemDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change under id 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter call that lands afterwards sets
        // a fresh bit, and hasPendingBindings reports it again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
