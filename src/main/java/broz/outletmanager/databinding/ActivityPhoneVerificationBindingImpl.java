/*
 * Concrete phone-verification binding that maps the layout's views into an indexed array and hands
 * them to the base constructor. It keeps the progress view's visibility in step with the view
 * model's showLoadingLayout LiveData. Changes arrive by two routes: setPhoneVerificationViewModel
 * marks flag 0x2, and a LiveData emission reaches onFieldChange, which marks flag 0x1, and both
 * lead to a rebind request. executeBindings then snapshots and clears mDirtyFlags under the
 * instance lock, re-registers the observer on the current LiveData and sets progressLayout to
 * VISIBLE or GONE.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public class ActivityPhoneVerificationBindingImpl extends ActivityPhoneVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * use slots 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 1);
        sViewsWithIds.put(R.id.llphone, 2);
        sViewsWithIds.put(R.id.tvVerificationTitle, 3);
        sViewsWithIds.put(R.id.edPinOne, 4);
        sViewsWithIds.put(R.id.edPinTwo, 5);
        sViewsWithIds.put(R.id.edPinThree, 6);
        sViewsWithIds.put(R.id.edPinFour, 7);
        sViewsWithIds.put(R.id.tvResendOtp, 8);
        sViewsWithIds.put(R.id.imgRetry, 9);
        sViewsWithIds.put(R.id.tvOtp, 10);
        sViewsWithIds.put(R.id.fabNext, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
    }

    public ActivityPhoneVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the twelve mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used as slot 0 for the showLoadingLayout LiveData; each
        // cast index must match sViewsWithIds, so edPinFour, put at 7, arrives as bindings[7] in
        // the first view position.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[10]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[8]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[3]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from the view later; invalidateAll forces the first full pass.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no single source but lies inside the 0x7 mask that executeBindings
                // checks, so on its own it makes the next pass refresh progressLayout; it replaces
                // the all-ones starting value before any pass runs.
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
        // 24 is the variable id for the view model; any other id returns false, so the caller
        // knows this binding did not take the variable.
        if (24 == variableId) {
            setPhoneVerificationViewModel((broz.outletmanager.signIn.viewModel.PhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneVerificationViewModel(@Nullable broz.outletmanager.signIn.viewModel.PhoneVerificationViewModel PhoneVerificationViewModel) {
        this.mPhoneVerificationViewModel = PhoneVerificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The reference is stored and flagged before notifying, so anything reacting to id 24
        // already reads the new model through the getter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered in executeBindings through
            // updateLiveDataRegistration(0, ...), so only showLoadingLayout changes arrive here.
            case 0 :
                return onChangePhoneVerificationViewModelShowLoadingLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneVerificationViewModelShowLoadingLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PhoneVerificationViewModelShowLoadingLayout, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true, which tells the base class a rebind is
        // needed; other ids are ignored.
        if (fieldId == 0) {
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
            // Copying and then clearing under the lock means a change arriving during this pass
            // sets fresh flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        broz.outletmanager.signIn.viewModel.PhoneVerificationViewModel phoneVerificationViewModel = mPhoneVerificationViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayoutViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> phoneVerificationViewModelShowLoadingLayout = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayout = false;

        // Mask 0x7 covers a LiveData change (0x1), a new view model (0x2) and a full invalidate
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData reference stays null.
                if (phoneVerificationViewModel != null) {
                    // read PhoneVerificationViewModel.showLoadingLayout
                    phoneVerificationViewModelShowLoadingLayout = phoneVerificationViewModel.getShowLoadingLayout();
                }
                // Moves the observer from the previous LiveData to the current one; when the
                // reference is null, observing stops.
                updateLiveDataRegistration(0, phoneVerificationViewModelShowLoadingLayout);


                // read androidx.databinding.ViewDataBinding.safeUnbox(PhoneVerificationViewModel.showLoadingLayout.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayout = androidx.databinding.ViewDataBinding.safeUnbox(phoneVerificationViewModelShowLoadingLayout != null ? phoneVerificationViewModelShowLoadingLayout.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayout) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(PhoneVerificationViewModel.showLoadingLayout.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a value of true gives View.VISIBLE,
            // while false, an unset value, a missing LiveData or a missing model all give
            // View.GONE.
            this.progressLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhoneVerificationViewModelShowLoadingLayoutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PhoneVerificationViewModel.showLoadingLayout
        flag 1 (0x2L): phoneVerificationViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(PhoneVerificationViewModel.showLoadingLayout.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(PhoneVerificationViewModel.showLoadingLayout.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
