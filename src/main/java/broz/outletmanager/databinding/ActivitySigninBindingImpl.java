/*
 * Concrete sign-in binding that finds the layout's views by id, maps them with the root into a
 * 14-slot array and passes them to the base constructor in field order. It tracks no observable
 * fields, and its two variable setters only store references. The data and view model are
 * therefore held for callers through the getters but never pushed into views, and executeBindings
 * just clears the dirty flags.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public class ActivitySigninBindingImpl extends ActivitySigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, and insertion order
     * does not matter, as putting signInButton at 13 before forgotpswd_txt at 12 shows.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutLoading, 2);
        sViewsWithIds.put(R.id.footLay, 3);
        sViewsWithIds.put(R.id.appnameText, 4);
        sViewsWithIds.put(R.id.bodyLay, 5);
        sViewsWithIds.put(R.id.imageview, 6);
        sViewsWithIds.put(R.id.phoneEdtLay, 7);
        sViewsWithIds.put(R.id.phoneEdt, 8);
        sViewsWithIds.put(R.id.pwdLay, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.signup_web, 11);
        sViewsWithIds.put(R.id.signInButton, 13);
        sViewsWithIds.put(R.id.forgotpswd_txt, 12);
    }

    public ActivitySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the thirteen mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches the empty switch in onFieldChange; bindings[0] is
        // the root and lands in signinlayout.
        super(bindingComponent, root, 0
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (broz.outletmanager.utils.widgets.CustomButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (broz.outletmanager.utils.widgets.CustomTextview) bindings[11]
            , (View) bindings[1]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view;
        // invalidateAll lowers the all-ones start value to 0x4, keeping hasPendingBindings true
        // until the first pass.
        this.signinlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 5 and 31 select the data and view-model variables; any other id returns false to
        // report that it was not handled.
        if (5 == variableId) {
            setData((broz.outletmanager.signIn.data.apiData.SignUpResponseData) variable);
        }
        else if (31 == variableId) {
            setSignInViewModel((broz.outletmanager.signIn.viewModel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable broz.outletmanager.signIn.data.apiData.SignUpResponseData Data) {
        // Stores only: no flag is set and no rebind is requested, so nothing in the views changes.
        this.mData = Data;
    }

    public void setSignInViewModel(@Nullable broz.outletmanager.signIn.viewModel.SignInViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a variable, so a pass only clears flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): signInViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
