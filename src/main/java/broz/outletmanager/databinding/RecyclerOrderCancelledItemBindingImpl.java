/*
 * Binds one OrderCancelled model to the cancelled-order card. mapBindings fills a 15-slot view
 * array, whose views go to the parent constructor. The dirty-flag word then decides when
 * executeBindings copies six getter results into six TextViews. setDataModel and invalidateAll
 * only set bits and request a rebind. The actual text writes happen later, in executeBindings,
 * which consumes the bits.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled;

public class RecyclerOrderCancelledItemBindingImpl extends RecyclerOrderCancelledItemBinding   {

    /**
     * No included layouts are declared, so only direct child views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 14 are views located by id only. Slots 0 to 6 are the root card and the bound
        // text views: 1 tvOrderId, 2 tvCustomerName, 3 tvQuantity, 4 tvAmount, 5
        // tvDeliverTimeBadge and 6 tvDateTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imOrderPicture, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.assignSalesPerson, 11);
        sViewsWithIds.put(R.id.packingByAdmin, 12);
        sViewsWithIds.put(R.id.tvRemainingTime, 13);
        sViewsWithIds.put(R.id.tvNoteAlert, 14);
    }
    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RecyclerOrderCancelledItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 15 slots because the highest index used, by tvNoteAlert, is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecyclerOrderCancelledItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, the fourth argument is
        // bindings[0] cast to CardView and becomes newOrderArrivalCardview. The leading 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the root and on the six views that receive text. The id-mapped views
        // are not touched.
        this.newOrderArrivalCardview.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDeliverTimeBadge.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to run, so the text views are set (to null) even when no
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It overwrites any pending 0x1, which is covered by
                // the same 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, that is, after any setter or invalidate until
            // the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 maps to the model, matching the id used in notifyPropertyChanged below. Any
        // other id returns false, leaving the binding unchanged.
        if (6 == variableId) {
            setDataModel((OrderCancelled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable OrderCancelled DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Repeated calls before a rebind coalesce into one 0x1 bit, so only the last model set
            // is bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing ever triggers a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock ensures a concurrent setDataModel
        // is either seen now or leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled dataModel = mDataModel;
        java.lang.String dataModelOrderQuantity = null;
        java.lang.String dataModelCustomerName = null;
        java.lang.String dataModelPaymentMode = null;
        java.lang.String dataModelCreatedDate = null;
        java.lang.String dataModelTotalAmount = null;
        java.lang.String dataModelOrderId = null;

        // Either bit triggers the reads. After setDataModel, dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, so all six views are cleared rather than
                // keeping stale text from a recycled card.
                if (dataModel != null) {
                    // read dataModel.orderQuantity
                    dataModelOrderQuantity = dataModel.getOrderQuantity();
                    // read dataModel.customerName
                    dataModelCustomerName = dataModel.getCustomerName();
                    // read dataModel.paymentMode
                    dataModelPaymentMode = dataModel.getPaymentMode();
                    // read dataModel.createdDate
                    dataModelCreatedDate = dataModel.getCreatedDate();
                    // read dataModel.totalAmount
                    dataModelTotalAmount = dataModel.getTotalAmount();
                    // read dataModel.orderId
                    dataModelOrderId = dataModel.getOrderId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataModelTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, dataModelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, dataModelCreatedDate);
            // The payment mode goes into tvDeliverTimeBadge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTimeBadge, dataModelPaymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, dataModelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataModelOrderQuantity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
