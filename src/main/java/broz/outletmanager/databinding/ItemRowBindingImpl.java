/*
 * Maps the two text views of item_row to array slots 1 and 2 and passes them to the parent.
 * Whenever a bind pass runs, it copies the model's name and version strings into those views. Two
 * dirty bits drive this: 0x1 is set by setModel and 0x2 by invalidateAll. executeBindings reads
 * and clears both bits under the object's lock before touching any view, and setVariable accepts
 * only variable id 11.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of item_row by id.
 */
public class ItemRowBindingImpl extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.androidName, 1);
        sViewsWithIds.put(R.id.androidVersion, 2);
    }

    public ItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used, with the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value, so right after construction the flags hold only
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, separate from setModel's 0x1. Plain assignment
                // drops any earlier bit, but executeBindings tests both bits together, so the pass
                // still runs.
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
        // Any other id returns false and leaves mModel untouched, which tells the caller this
        // layout has no such variable.
        if (11 == variableId) {
            // The cast throws ClassCastException if an object that is not a DataModel arrives
            // under this id.
            setModel((broz.outletmanager.androidrecyclerviewdatabinding.DataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable broz.outletmanager.androidrecyclerviewdatabinding.DataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so both causes stay recorded until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable matches, then asks for a rebind.
        // The views change only when that pass runs, not during this call.
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so a model
        // set by then has its text copied. With mModel null nothing is written and the rows keep
        // their previous text.
        if ((dirtyFlags & 0x3L) != 0 && mModel != null) {
            this.androidName.setText(mModel.getAndroidName());
            this.androidVersion.setText(mModel.getAndroidVersion());
        }
    }
    /**
     * All bits start set until the constructor replaces them through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
