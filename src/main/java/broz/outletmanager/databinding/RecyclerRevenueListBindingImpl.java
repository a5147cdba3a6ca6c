/*
 * Implements the revenue row binding by locating the nine text views by id and the root card; it
 * writes no data into them. Construction maps ten slots, passes them to the base constructor and
 * calls invalidateAll, whose queued pass in executeBindings only clears mDirtyFlags.
 * setCompletedTripList only stores its argument, so no text in the row is changed by this class.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerRevenueListBindingImpl extends RecyclerRevenueListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All nine views are found by id into slots 1 to 9. None of them carries a binding tag, so
        // only the root in slot 0 has its tag cleared.
        sViewsWithIds.put(broz.outletmanager.R.id.textView, 1);
        sViewsWithIds.put(broz.outletmanager.R.id.tvOrderID, 2);
        sViewsWithIds.put(broz.outletmanager.R.id.tvOrderCreatedDate, 3);
        sViewsWithIds.put(broz.outletmanager.R.id.textView2, 4);
        sViewsWithIds.put(broz.outletmanager.R.id.tvPaymentType, 5);
        sViewsWithIds.put(broz.outletmanager.R.id.textView25, 6);
        sViewsWithIds.put(broz.outletmanager.R.id.tvPaymentAmount, 7);
        sViewsWithIds.put(broz.outletmanager.R.id.textView26, 8);
        sViewsWithIds.put(broz.outletmanager.R.id.tvOrderStatus, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RecyclerRevenueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus the nine text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerRevenueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example slot 9 becomes
        // tvOrderStatus. A local field count of 0 means no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and queues a pass; that pass resets the flags to 0, and hasPendingBindings
        // returns false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the completedTripList id is accepted; any other id returns false.
        if (broz.outletmanager.BR.completedTripList == variableId) {
            setCompletedTripList((broz.outletmanager.revenu.data.CompletedTripData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompletedTripList(@Nullable broz.outletmanager.revenu.data.CompletedTripData CompletedTripList) {
        // Stores the reference only. It sets no dirty bit, sends no property-change notification
        // and requests no rebind, so hasPendingBindings is not affected.
        this.mCompletedTripList = CompletedTripList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock without reading mCompletedTripList, so the pass
            // writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completedTripList
        flag 1 (0x2L): null
    flag mapping end*/
}
