/*
 * Builds the orders binding from two views with ids and uses its bind pass to link the tab layout
 * to the pager. There is no variable, so only the initial all-ones flags or a call to
 * invalidateAll set dirty bit 0x1. When executeBindings runs with that bit set, it passes both
 * views to bindTabLayoutToPager. So the link is made on the first bind after construction and
 * again after each invalidateAll.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of orders_fragment by id.
 */
public class OrdersFragmentBindingImpl extends OrdersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public OrdersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrdersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so invalidating always re-runs the tab
                // and pager link.
                mDirtyFlags = 0x1L;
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

    /**
     * No variable exists, so every id is rejected with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Checks the copy taken under the lock, so a concurrent invalidateAll cannot clear the bit
        // mid-check.
        if ((dirtyFlags & 0x1L) != 0) {
            // Receives the two views in this order: tab layout first, pager second.
            broz.outletmanager.liveOrders.TabBindAdapterKt.bindTabLayoutToPager(this.tabLayout, this.pager);
        }
    }
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
