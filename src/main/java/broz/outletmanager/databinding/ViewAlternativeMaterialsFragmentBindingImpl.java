/*
 * Builds the binding for the alternative-materials layout by finding its views by id and handing
 * them to the parent constructor. The static table gives each view id a slot in the array that
 * mapBindings fills, and slot 0 holds the root. The layout binds no variables and watches no
 * fields. So setVariable accepts nothing, onFieldChange reports no change, and executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of view_alternative_materials_fragment by id.
 */
public class ViewAlternativeMaterialsFragmentBindingImpl extends ViewAlternativeMaterialsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are taken by the ids below, and slot 0 is the root, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etBarCodeID, 1);
        sViewsWithIds.put(R.id.btnSearchBarCodeID, 2);
        sViewsWithIds.put(R.id.btnOpenBarCodeScanner, 3);
        sViewsWithIds.put(R.id.btnClearBarCode, 4);
        sViewsWithIds.put(R.id.tvNoAlternativeItemFound, 5);
        sViewsWithIds.put(R.id.recyclerViewAlternativeItem, 6);
    }

    public ViewAlternativeMaterialsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAlternativeMaterialsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor lists the clear, scanner and search buttons first, so slots 4, 3
        // and 2 are read in that order; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it instead of
        // building another.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing besides the whole binding is tracked.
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
        // This layout declares no variable ids, so every id is refused with false.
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
            // Clearing under the lock makes hasPendingBindings report false after a pass; with
            // nothing bound, the pass has no other work.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
