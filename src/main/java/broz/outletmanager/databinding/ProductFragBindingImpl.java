/*
 * Binds product_frag views without applying any expressions. mapBindings fills thirteen slots; the
 * constructor passes slots 1 to 12 to the base class and keeps slot 0, the root ConstraintLayout.
 * The layout declares no expressions, so executeBindings only clears the dirty flags, and setting
 * the view model stores the reference without marking anything dirty or requesting a rebind.
 * invalidateAll, hasPendingBindings and executeBindings share the flags under a lock on this.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public class ProductFragBindingImpl extends ProductFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to a fixed slot; the constructor's casts rely on these indices, so changing
        // one here needs the matching change there.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.tvVendorName, 2);
        sViewsWithIds.put(R.id.tvVendorLocation, 3);
        sViewsWithIds.put(R.id.linearLayout4, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.productCategory, 6);
        sViewsWithIds.put(R.id.textView24, 7);
        sViewsWithIds.put(R.id.spinnerOrderStatus, 8);
        sViewsWithIds.put(R.id.searchProduct, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.Button) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was only needed to locate it during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is ever set, because the view-model setter never touches the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the binding id of productListFragViewModel
        if (26 == variableId) {
            setProductListFragViewModel((broz.outletmanager.product.ProductListFragViewModel) variable);
        } else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductListFragViewModel(@Nullable broz.outletmanager.product.ProductListFragViewModel ProductListFragViewModel) {
        // Only stores the model; executeBindings never reads it, so setting it leaves the views
        // unchanged.
        this.mProductListFragViewModel = ProductListFragViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass only resets the flags so that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): productListFragViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
