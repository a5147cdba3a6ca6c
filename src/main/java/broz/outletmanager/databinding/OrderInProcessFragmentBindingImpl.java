/*
 * Concrete binding for the order-in-process layout. The constructor resolves seven slots in one
 * mapBindings pass: the root at 0, an untagged LinearLayout at 1, and the id-mapped views at 2
 * through 6. It hands the five id-mapped views to the parent constructor and keeps the first two
 * privately. Dirty flags follow the same cycle as the other bindings: set by invalidateAll,
 * cleared by executeBindings, which updates no view. The view model is accepted through variable
 * id 18 or the direct setter, and it is only stored.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;

public class OrderInProcessFragmentBindingImpl extends OrderInProcessFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed here; they are filled from the root and from the tagged
        // LinearLayout rather than from an id.
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        // This entry uses a numeric literal instead of an R.id constant; it still maps to slot 4,
        // which the constructor casts to LinearLayout and passes as orderEmptyState.
        sViewsWithIds.put(2131362146, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.textView10, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OrderInProcessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the LinearLayout at 1 that has no id entry, and the mapped ids
        // at 2 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderInProcessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the casts are ordered to match the parent's ASCII-sorted
        // parameters, for example bindings[5] for imageView2 first and bindings[6] for textView10
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id in sViewsWithIds, so it is found through its layout tag; setting the
        // tag to null removes that marker after lookup.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind then
                // schedules executeBindings.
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
        // Only id 18 is handled. Other ids return false, and an argument of the wrong type throws
        // ClassCastException at the cast.
        if (18 == variableId) {
            setOrderInProcessViewModel((broz.outletmanager.liveOrders.orderInProcess.OrderInProcessFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInProcessViewModel(@Nullable broz.outletmanager.liveOrders.orderInProcess.OrderInProcessFragmentViewModel OrderInProcessViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mOrderInProcessViewModel = OrderInProcessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
