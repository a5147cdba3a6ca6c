/*
 * Resolves the shimmer container, empty-state layout and recycler view of new_orders_fragment into
 * slots 1 to 3 and passes them to the parent in its own argument order. Pending work is tracked in
 * two dirty bits: 0x1 from setNewOrderViewModel and 0x2 from invalidateAll. executeBindings clears
 * both under the object's lock without touching any view. setVariable accepts only id 13, the same
 * id the setter announces through notifyPropertyChanged.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of new_orders_fragment by id.
 */
public class NewOrdersFragmentBindingImpl extends NewOrdersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shimmer container takes slot 1, so its cast below reads bindings[1] even though it
        // is the parent's third argument.
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.orderEmptyState, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public NewOrdersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewOrdersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is empty state [2], recycler [3], then shimmer [1], matching the parent's
        // parameter list rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops an earlier 0x1, but any nonzero value still reads as
                // pending.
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
        // Other ids return false and leave the stored view model unchanged.
        if (13 == variableId) {
            // Throws ClassCastException if a different type is passed under this id.
            setNewOrderViewModel((broz.outletmanager.liveOrders.newArrivalOrder.NewOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewOrderViewModel(@Nullable broz.outletmanager.liveOrders.newArrivalOrder.NewOrdersViewModel NewOrderViewModel) {
        this.mNewOrderViewModel = NewOrderViewModel;
        synchronized(this) {
            // Or-ing preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 13 before scheduling the rebind, so listeners hear of it
        // even though no view is updated here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and clear happen in one locked step, so a concurrent setter either lands before
        // and is cleared, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
