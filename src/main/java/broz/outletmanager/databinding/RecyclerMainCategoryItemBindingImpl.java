/*
 * Holds a SubCategoryModel and writes its category name into textViewMainCategoryName; imageView4
 * is mapped but never written here. setDataModel or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes the flags under the lock and sets the text, which
 * is null when no model is set.
 */
package broz.outletmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;

public class RecyclerMainCategoryItemBindingImpl extends RecyclerMainCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView4 carries no binding tag, so it is found by its id and placed in slot 2; slots
        // 0 and 1 come from the tags on the root and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerMainCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the text view and imageView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerMainCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so imageView4 from slot 2 comes
        // before the text view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only tagged views have their tags cleared; imageView4, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.textViewMainCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, so the name is written once even if setDataModel is
                // never called.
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
            // Only variable id 6 is accepted, and it matches the id that setDataModel notifies;
            // other ids return false.
            if (6 == variableId) {
                setDataModel((broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Zeroing the flags inside the lock means a setDataModel call during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel dataModel = mDataModel;
        java.lang.String dataModelCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (dataModel != null) {
                    // read dataModel.categoryName
                    dataModelCategoryName = dataModel.getCategoryName();
                }
        }
        // For example, with 0x2 from the constructor the first pass sets null text; after
        // setDataModel the flags are 0x1, and the model's name is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMainCategoryName, dataModelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
