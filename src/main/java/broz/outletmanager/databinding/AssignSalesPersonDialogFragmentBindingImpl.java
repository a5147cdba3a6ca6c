/*
 * Concrete binding for assign_sales_person_dialog_fragment: it maps the root, text view and
 * button, stores the dialog variable and observes nothing. Setting the variable sets bit 0x1 and
 * schedules a pass, and invalidateAll sets 0x2. executeBindings only clears the word, so no view
 * follows the variable.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of assign_sales_person_dialog_fragment by id.
 */
public class AssignSalesPersonDialogFragmentBindingImpl extends AssignSalesPersonDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Text view in slot 1 and button in slot 2, with the root in slot 0, make three slots for
        // mapBindings.
        sViewsWithIds.put(R.id.tvAssignSalesPersonToOrder, 1);
        sViewsWithIds.put(R.id.btnApply, 2);
    }

    public AssignSalesPersonDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssignSalesPersonDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, button then text view, which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // 2 is BR.assignSalesPersonDialog; the cast to Object always succeeds, so any value, null
        // included, is stored.
        if (2 == variableId) {
            setAssignSalesPersonDialog((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssignSalesPersonDialog(@Nullable java.lang.Object AssignSalesPersonDialog) {
        this.mAssignSalesPersonDialog = AssignSalesPersonDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter call during the pass sets
        // fresh bits and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
