/*
 * Concrete binding for the customer details screen. A static table maps each of the fourteen view
 * ids to a slot, mapBindings fills a fifteen-entry array from the root, and the constructor passes
 * those slots to the parent's fields. Setting the view model, directly or through setVariable with
 * id 35, marks the binding dirty and requests a rebind. executeBindings only clears the flags, so
 * no view is updated from the model here.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of customer_details_fragment by id.
 */
public class CustomerDetailsFragmentBindingImpl extends CustomerDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the order of the entries here. Slot 0 is reserved for the root,
        // which gives mapBindings a count of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCustomerName, 1);
        sViewsWithIds.put(R.id.tvCustomerPhoneNumber, 2);
        sViewsWithIds.put(R.id.tvAvailableWalletBalance, 3);
        sViewsWithIds.put(R.id.llViewWallDetails, 4);
        sViewsWithIds.put(R.id.itlReferenceID, 5);
        sViewsWithIds.put(R.id.etReferenceID, 6);
        sViewsWithIds.put(R.id.itlAmount, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
        sViewsWithIds.put(R.id.itlOTP, 9);
        sViewsWithIds.put(R.id.etDebitOTP, 10);
        sViewsWithIds.put(R.id.btnDebitAmount, 11);
        sViewsWithIds.put(R.id.btnDebitConfirm, 12);
        sViewsWithIds.put(R.id.addAmountToUserWallet, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public CustomerDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomerDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump:
        // addAmountToUserWallet comes from slot 13, btnDebitAmount from 11 and btnDebitConfirm
        // from 12. Adding a view needs three changes: a new table entry, a larger count and a new
        // argument in the matching position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared, then this binding is stored on the root so a later bind on it
        // finds the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, and setViewModel adds bit 0x1. Either bit makes
                // hasPendingBindings return true.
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
        // 35 is the only variable id accepted. It is the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller nothing was set. A
        // value of the wrong type fails with ClassCastException at the cast.
        if (35 == variableId) {
            setViewModel((broz.outletmanager.customerWallet.customerDetails.CustomerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable broz.outletmanager.customerWallet.customerDetails.CustomerDetailsViewModel ViewModel) {
        // The flag is set under the same lock executeBindings holds while it copies and clears the
        // flags. A model set during a pass is therefore either consumed by that pass or stays
        // pending for the next one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 35 learn of the change before the rebind is requested.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. The copy is not used
            // afterwards, because no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
