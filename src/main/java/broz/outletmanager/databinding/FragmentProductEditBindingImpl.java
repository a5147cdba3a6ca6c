/*
 * Builds the concrete binding for fragment_product_edit by storing nine view ids in a static
 * table, one array slot per id. It resolves those views once through mapBindings and hands each
 * slot, cast to its widget type, to the parent constructor. A single dirty flag tracks whether a
 * bind pass is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it. The layout declares no variables, so setVariable accepts none and field changes never
 * schedule work.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of fragment_product_edit by id.
 */
public class FragmentProductEditBindingImpl extends FragmentProductEditBinding {

    /**
     * No included layouts are declared, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot where mapBindings stores the matching view. Slot 0
        // belongs to the root, which is why numbering starts at 1 and the array size passed below
        // is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.itemWeightClass, 2);
        sViewsWithIds.put(R.id.itemWeight, 3);
        sViewsWithIds.put(R.id.itemQuantity, 4);
        sViewsWithIds.put(R.id.itemAdjustmentQuantity, 5);
        sViewsWithIds.put(R.id.itemOriginalPrice, 6);
        sViewsWithIds.put(R.id.itemDiscountPrice, 7);
        sViewsWithIds.put(R.id.idStockSwitch, 8);
        sViewsWithIds.put(R.id.btnUpdate, 9);
    }

    public FragmentProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills the array before the private constructor
        // runs. The parent constructor needs the views as arguments, so they must exist first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false. Slots are picked by the static table, for example btnUpdate from slot 9
        // and itemWeightClass from slot 2. Parameter order differs from slot order, so both must
        // be kept in step on any change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super() returned. This call
        // replaces that value with the single pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and any nonzero value counts as a pending
                // bind.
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
        // Reading and clearing happen under the same lock that invalidateAll uses, so a request
        // arriving mid-pass sets the flag again afterwards rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor overwrites this at once through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
