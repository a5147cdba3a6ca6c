/*
 * Fills seven views of an order-item row from one OrderProductList and leaves the buttons, image
 * and process layout untouched. The constructor locates every view once with mapBindings into a
 * 16-slot array, hands them to the base constructor and marks the binding dirty. From then on,
 * setOrderProductList and invalidateAll set a bit in mDirtyFlags and request a rebind. The library
 * later calls executeBindings, which takes and clears the flags, reads the item's getters and
 * writes texts and visibilities. Every read and write of mDirtyFlags holds the lock on this
 * object.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList;

public class RecyclerOrderitemListviewBindingImpl extends RecyclerOrderitemListviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id into slots 8 to 15; slots 1 to 7 are
        // the views whose values are bound, found through their layout tags, and slot 0 is the
        // root.
        sViewsWithIds.put(broz.outletmanager.R.id.layoutProcessOrder, 8);
        sViewsWithIds.put(broz.outletmanager.R.id.imProductImage, 9);
        sViewsWithIds.put(broz.outletmanager.R.id.tvOrderProcess, 10);
        sViewsWithIds.put(broz.outletmanager.R.id.tvAdjustWeight, 11);
        sViewsWithIds.put(broz.outletmanager.R.id.tvAdjustQuantity, 12);
        sViewsWithIds.put(broz.outletmanager.R.id.tvReplaceItem, 13);
        sViewsWithIds.put(broz.outletmanager.R.id.tvRemoveItem, 14);
        sViewsWithIds.put(broz.outletmanager.R.id.divider2, 15);
    }
    /**
     * The root CardView; it is kept only so its tag can be cleared, and no value is ever written
     * to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RecyclerOrderitemListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, seven bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecyclerOrderitemListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 15 becomes divider2 and slot 1 becomes tvReplacementFor. A local field count of 0
        // means no observable object is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that marked bound views during mapping, so the views hold no stale
        // binding tag afterwards.
        this.mboundView0.setTag(null);
        this.tvAdjustment.setTag(null);
        this.tvCategory.setTag(null);
        this.tvItemAvailableStatus.setTag(null);
        this.tvProduct.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvReplacementFor.setTag(null);
        this.tvWeight.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Queues the first pass, so the views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending variable bit may be dropped, but both bits
                // lead to the same full rebind under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderProductList id is accepted; any other id leaves the binding unchanged and
        // returns false. A value of the wrong type fails at the cast.
        if (broz.outletmanager.BR.orderProductList == variableId) {
            setOrderProductList((OrderProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderProductList(@Nullable OrderProductList OrderProductList) {
        this.mOrderProductList = OrderProductList;
        synchronized(this) {
            // ORs bit 0 so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before the rebind is
        // queued.
        notifyPropertyChanged(broz.outletmanager.BR.orderProductList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means that a setter running during the
            // pass sets a new bit and queues another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderProductListBarCode = null;
        int adjustmentVisibility = 0;
        java.lang.String tvAdjusting = null;
        int quantityTextVisibility = 0;
        java.lang.String tvQuantityText = null;
        java.lang.String tvItemAvailable = null;
        java.lang.String orderProductListProductName = null;
        int replaceVisibility = 0;
        java.lang.String tvCategoryText = null;
        broz.outletmanager.liveOrders.orderDetails.data.OrderProductList orderProductList = mOrderProductList;

        // The mask covers both bits. For example, setOrderProductList on a clean binding leaves
        // 0x1, and 0x1 & 0x3 = 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: texts null and visibilities 0,
                // which is View.VISIBLE. The row then shows empty texts and makes the three
                // toggled views visible.
                if (orderProductList != null) {
                    // read orderProductList.barCode
                    orderProductListBarCode = orderProductList.getBarCode();
                    // read orderProductList.checkAdjustmentVisibility()
                    adjustmentVisibility = orderProductList.checkAdjustmentVisibility();
                    // read orderProductList.adjWeight
                    tvAdjusting = orderProductList.getAdjWeight();
                    // read orderProductList.checkQuantityTextVisibility()
                    quantityTextVisibility = orderProductList.checkQuantityTextVisibility();
                    // read orderProductList.orderUnit
                    tvQuantityText = orderProductList.getOrderUnit();
                    // read orderProductList.discountPrice
                    tvItemAvailable = orderProductList.getDiscountPrice();
                    // read orderProductList.productName
                    orderProductListProductName = orderProductList.getProductName();
                    // read orderProductList.checkReplacementTextVisibility()
                    replaceVisibility = orderProductList.checkReplacementTextVisibility();
                    // read orderProductList.getItemPrice(getRoot().getContext())
                    tvCategoryText = orderProductList.getItemPrice(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdjustment, tvAdjusting);
            this.tvAdjustment.setVisibility(adjustmentVisibility);
            // tvCategory receives the item price, which the item computes from the root view's
            // Context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, tvCategoryText);
            // tvItemAvailableStatus receives the discount price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAvailableStatus, tvItemAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, orderProductListProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, tvQuantityText);
            this.tvQuantity.setVisibility(quantityTextVisibility);
            // Only visibility is set here; tvReplacementFor's text is not written by this class.
            this.tvReplacementFor.setVisibility(replaceVisibility);
            // tvWeight receives the bar code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, orderProductListBarCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProductList
        flag 1 (0x2L): null
    flag mapping end*/
}
