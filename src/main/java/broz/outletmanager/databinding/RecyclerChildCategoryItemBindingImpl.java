/*
 * Holds a ChildCategoryModel and writes its category name into textViewItemName. setDataModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the name once and writes it, leaving null text while no
 * model is set.
 */
package broz.outletmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerChildCategoryItemBindingImpl extends RecyclerChildCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: both views in the layout carry binding tags, so
        // mapBindings fills slots 0 and 1 from those tags.
        sViewsWithIds = null;
    }

    public RecyclerChildCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the card root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerChildCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.cardViewChildCategory.setTag(null);
        this.textViewItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings treats it like a model change
                // because both bits fall under the mask 0x3.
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
            // Variable id 6 is the only id accepted, and it is the same id sent to
            // notifyPropertyChanged in setDataModel; other ids return false.
            if (6 == variableId) {
                setDataModel((broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel.ChildCategoryModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel.ChildCategoryModel DataModel) {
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
            // Taking and zeroing the flags in one locked step means a setter called during the
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel.ChildCategoryModel dataModel = mDataModel;
        java.lang.String dataModelCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (dataModel != null) {
                    // read dataModel.categoryName
                    dataModelCategoryName = dataModel.getCategoryName();
                }
        }
        // For example, the constructor leaves the flags at 0x2, so the first pass sets null text;
        // after setDataModel with a model the flags are 0x1, and the model's category name is
        // shown.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemName, dataModelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
