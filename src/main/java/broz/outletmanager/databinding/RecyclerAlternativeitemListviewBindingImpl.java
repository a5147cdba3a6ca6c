/*
 * Binds one AlterNativeProductList onto a card of sixteen views: six text views receive the
 * product name, unit, item price, discount price, barcode and adjustment text, and two of them
 * also get a visibility. Setting the model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * every value from the model in one pass and writes them to the views. The constructor maps and
 * untags the views before invalidateAll queues the first pass.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList;

public class RecyclerAlternativeitemListviewBindingImpl extends RecyclerAlternativeitemListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Keys are view resource ids and values are slots in the bindings array; slots 7 to 15 are
        // filled by id lookup, which leaves 0 to 6 for the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362083, 7);
        sViewsWithIds.put(2131362052, 8);
        sViewsWithIds.put(2131362401, 9);
        sViewsWithIds.put(2131362426, 10);
        sViewsWithIds.put(2131362358, 11);
        sViewsWithIds.put(2131362357, 12);
        sViewsWithIds.put(2131362425, 13);
        sViewsWithIds.put(2131362424, 14);
        sViewsWithIds.put(R.id.divider2, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RecyclerAlternativeitemListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the highest slot used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecyclerAlternativeitemListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Each cast takes a
        // view from a fixed slot, so if a layout edit changes a view's slot or type, the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared only on the tagged views, after mapping; setRootTag then stores this
        // binding on the root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        this.tvAdjustment.setTag(null);
        this.tvCategory.setTag(null);
        this.tvItemAvailableStatus.setTag(null);
        this.tvProduct.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: bit 0x2 alone forces a full pass because
                // executeBindings masks with 0x3.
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
            // Only variable id 1 is accepted, and any other id returns false; with id 1, an object
            // of another type throws ClassCastException.
            if (1 == variableId) {
                setAlterNativeProductList((AlterNativeProductList) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAlterNativeProductList(@Nullable AlterNativeProductList AlterNativeProductList) {
        // A null model is allowed; on the next pass it sets every text to null.
        this.mAlterNativeProductList = AlterNativeProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, the id setVariable accepts, and then schedules the pass that runs
        // executeBindings.
        notifyPropertyChanged(1);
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
            // Copying and zeroing inside the lock means a setter that runs during this pass sets a
            // fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alterNativeProductListDiscountPrice = null;
        java.lang.String alterNativeProductListBarcode = null;
        // Both visibilities default to 0, which is View.VISIBLE, so with a null model tvAdjustment
        // and tvQuantity stay shown with null text.
        int alterNativeProductListCheckQuantityTextVisibility = 0;
        java.lang.String alterNativeProductListProductName = null;
        java.lang.String alterNativeProductListAdjust = null;
        java.lang.String alterNativeProductListItemPrice = null;
        java.lang.String alterNativeProductListUnit = null;
        int alterNativeProductListCheckAdjustmentVisibility = 0;
        broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList alterNativeProductList = mAlterNativeProductList;

        // After construction the flags are 0x2, so the first pass reads a null model;
        // setAlterNativeProductList then sets 0x1, and the next pass reads real values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (alterNativeProductList != null) {
                    // read alterNativeProductList.discountPrice
                    alterNativeProductListDiscountPrice = alterNativeProductList.getDiscountPrice();
                    // read alterNativeProductList.barcode
                    alterNativeProductListBarcode = alterNativeProductList.getBarcode();
                    // read alterNativeProductList, alterNativeProductList.checkQuantityTextVisibility()
                    alterNativeProductListCheckQuantityTextVisibility = alterNativeProductList.checkQuantityTextVisibility();
                    // read alterNativeProductList.productName
                    alterNativeProductListProductName = alterNativeProductList.getProductName();
                    // read alterNativeProductList.adjust
                    alterNativeProductListAdjust = alterNativeProductList.getAdjust();
                    // read alterNativeProductList, alterNativeProductList.checkAdjustmentVisibility()
                    alterNativeProductListCheckAdjustmentVisibility = alterNativeProductList.checkAdjustmentVisibility();
                    // read alterNativeProductList.itemPrice(getRoot().getContext())
                    alterNativeProductListItemPrice = alterNativeProductList.getItemPrice(getRoot().getContext());
                    // read alterNativeProductList.unit
                    alterNativeProductListUnit = alterNativeProductList.getUnit();
                }
        }
        // tvCategory receives the item price, tvItemAvailableStatus the discount price and
        // tvWeight the barcode; the item price is read with the root's Context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdjustment, alterNativeProductListAdjust);
            this.tvAdjustment.setVisibility(alterNativeProductListCheckAdjustmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, alterNativeProductListItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAvailableStatus, alterNativeProductListDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, alterNativeProductListProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, alterNativeProductListUnit);
            this.tvQuantity.setVisibility(alterNativeProductListCheckQuantityTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, alterNativeProductListBarcode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alterNativeProductList
        flag 1 (0x2L): null
    flag mapping end*/
}
