/*
 * Resolves the three views of main_category_list_fragment into slots 1 to 3 of a four-entry array
 * and passes them to the parent. It tracks pending work in two dirty bits: 0x1 from setViewModel
 * and 0x2 from invalidateAll. executeBindings reads and clears those bits under the object's lock
 * but writes to no view, so storing a view model only schedules an empty pass. setVariable accepts
 * only id 35.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of main_category_list_fragment by id.
 */
public class MainCategoryListFragmentBindingImpl extends MainCategoryListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table rather than field order. For example, the recycler view
        // lands in slot 3 although it is the parent's second argument.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.textViewErrorMessage, 2);
        sViewsWithIds.put(R.id.recyclerViewMainCategory, 3);
    }

    public MainCategoryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainCategoryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the table: bindings[1] is the progress bar, [3] the recycler
        // view and [2] the error text.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any earlier 0x1, and either bit alone
                // counts as pending.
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
        // Any other id returns false and leaves mViewModel as it was.
        if (35 == variableId) {
            // Throws ClassCastException if an object of another type arrives under this id.
            setViewModel((broz.outletmanager.newProductList.mainCategory.MainCategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable broz.outletmanager.newProductList.mainCategory.MainCategoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 set alongside this bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told under the same id that setVariable checks, then a rebind is
        // requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock makes hasPendingBindings report false once this point is
        // passed. This binding itself never reads the stored view model during the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set until invalidateAll in the constructor replaces them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
