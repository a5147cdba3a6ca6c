/*
 * Concrete binding for activity_password that keeps the progress overlay in step with the view
 * model's showLoadingLayout LiveData. mDirtyFlags records what changed: 0x1 when the observed
 * LiveData reports a value, 0x2 for a new view model, and 0x4 for a full invalidation. The setter
 * and onFieldChange set bits. executeBindings, run later through requestRebind, takes and clears
 * them, re-registers the LiveData and sets the overlay's visibility.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of activity_password by id; the progress overlay follows the view model's showLoadingLayout.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings slot its view lands in. Slot 0 is the root, so the twelve
        // views take slots 1 to 12 of the 13 requested, and the constructor casts them from those
        // slots.
        sViewsWithIds.put(R.id.layoutPassword, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPasswordMessage, 3);
        sViewsWithIds.put(R.id.txtLayoutOldPassword, 4);
        sViewsWithIds.put(R.id.etOldPassword, 5);
        sViewsWithIds.put(R.id.txtLayoutNewPassword, 6);
        sViewsWithIds.put(R.id.etNewPassword, 7);
        sViewsWithIds.put(R.id.txtLayoutConfirmPassword, 8);
        sViewsWithIds.put(R.id.etConfirmPassword, 9);
        sViewsWithIds.put(R.id.tvForgotPassword, 10);
        sViewsWithIds.put(R.id.fabNext, 11);
        sViewsWithIds.put(R.id.progressLayout, 12);
    }

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed source, the LiveData registered under index
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[10]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the all-inclusive bit, replacing the narrower bits that it already
                // covers.
                mDirtyFlags = 0x4L;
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
        // 22 is BR.passwordViewModel; any other id returns false, so the caller knows the variable
        // does not belong here.
        if (22 == variableId) {
            setPasswordViewModel((broz.outletmanager.signIn.viewModel.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable broz.outletmanager.signIn.viewModel.PasswordViewModel PasswordViewModel) {
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass fetches its LiveData again, even
            // when the new value is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showLoadingLayout LiveData, and fieldId 0 is BR._all, which a
        // LiveData change reports; returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> showing = mPasswordViewModel != null ? mPasswordViewModel.getShowLoadingLayout() : null;
            // Re-registering under local field 0 moves the observer from any earlier LiveData to
            // this one; a null source only removes the old observer.
            updateLiveDataRegistration(0, showing);
            // safeUnbox turns null into false: with no view model, no LiveData or no value yet,
            // the overlay is hidden, and a value of true shows it.
            boolean visible = ViewDataBinding.safeUnbox(showing != null ? showing.getValue() : null);
            this.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
