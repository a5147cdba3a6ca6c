/*
 * Binds one OrderHistoryData item to a history card. The constructor maps a 14-slot view array,
 * passes 13 views to the parent and keeps the root card privately. Setting the item records bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags, reads six strings
 * and writes them into six TextViews. The synchronized flag word is the only state the setters and
 * the binding pass share.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;
import broz.outletmanager.orderHistory.data.OrderHistoryData;

public class RecyclerOrderHistoryFragmentBindingImpl extends RecyclerOrderHistoryFragmentBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 are id-only views. Slots 0 to 6 are the root card and the six bound text
        // views: 1 tvOrderId, 2 tvCustomerName, 3 tvQuantity, 4 tvAmount, 5 tvPaymentType and 6
        // tvDateTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imOrderPicture, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.tvOrderStatus, 10);
        sViewsWithIds.put(R.id.orderDeliveredAt, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tvOrderDate, 13);
    }
    /**
     * The parent has no field for the root card, so this class holds it itself as mboundView0.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Begins fully set so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public RecyclerOrderHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13. tvOrderDate holds the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecyclerOrderHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent's parameter order. Slot 0 is not passed here and is
        // taken separately below. The leading 0 is the observable local field count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root CardView, because the mapping starts from the root view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2, discarding a pending 0x1. This is harmless, since both bits fall
                // under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a binding pass has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 selects the item setter, the same id notified in setOrderHistoryItem. Other
        // ids are rejected with false.
        if (14 == variableId) {
            setOrderHistoryItem((OrderHistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderHistoryItem(@Nullable OrderHistoryData OrderHistoryItem) {
        this.mOrderHistoryItem = OrderHistoryItem;
        synchronized(this) {
            // OR-ing preserves a pending 0x2. Several sets before a rebind bind only the last
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a set that races with this pass leaves its bit
        // for another pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderHistoryItemOrderQuantity = null;
        broz.outletmanager.orderHistory.data.OrderHistoryData orderHistoryItem = mOrderHistoryItem;
        java.lang.String orderHistoryItemOrderId = null;
        java.lang.String orderHistoryItemFleetDriverName = null;
        java.lang.String orderHistoryItemFleetSalesName = null;
        java.lang.String orderHistoryItemTotalAmount = null;
        java.lang.String orderHistoryItemCustomerName = null;

        // With flags 0x1, 0x2 or 0x3, the mask result is non-zero and all six texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all six strings null, so every view is given null text and
                // shows nothing.
                if (orderHistoryItem != null) {
                    // read orderHistoryItem.orderQuantity
                    orderHistoryItemOrderQuantity = orderHistoryItem.getOrderQuantity();
                    // read orderHistoryItem.orderId
                    orderHistoryItemOrderId = orderHistoryItem.getOrderId();
                    // read orderHistoryItem.fleetDriverName
                    orderHistoryItemFleetDriverName = orderHistoryItem.getFleetDriverName();
                    // read orderHistoryItem.fleetSalesName
                    orderHistoryItemFleetSalesName = orderHistoryItem.getFleetSalesName();
                    // read orderHistoryItem.totalAmount
                    orderHistoryItemTotalAmount = orderHistoryItem.getTotalAmount();
                    // read orderHistoryItem.customerName
                    orderHistoryItemCustomerName = orderHistoryItem.getCustomerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, orderHistoryItemTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, orderHistoryItemCustomerName);
            // tvDateTime shows the fleet driver name, not a date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, orderHistoryItemFleetDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderHistoryItemOrderId);
            // tvPaymentType shows the fleet sales name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, orderHistoryItemFleetSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, orderHistoryItemOrderQuantity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
