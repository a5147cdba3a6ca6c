/*
 * Binds the views of the order item packing details layout to typed fields and tracks whether a
 * rebind is pending. The static block gives each view with an id a slot in the array that
 * mapBindings fills from the root view. The private constructor casts those slots and hands them
 * to the superclass constructor in that constructor's parameter order. Setting the view model sets
 * dirty bit 0x1, notifies listeners and schedules a rebind, while invalidateAll resets the flags
 * to 0x2. executeBindings only clears the flags, so nothing in this class writes view model data
 * into the views.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of order_item_packing_details_fragment by id.
 */
public class OrderItemPackingDetailsFragmentBindingImpl extends OrderItemPackingDetailsFragmentBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in this table and holds
     * the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 56 with no gaps, which is why the public constructor asks
        // mapBindings for 57 slots. A new view needs a new slot here, a larger array size there
        // and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvNoteAlert, 3);
        sViewsWithIds.put(R.id.tvOrderStatus, 4);
        sViewsWithIds.put(R.id.tvOrderID, 5);
        sViewsWithIds.put(R.id.tvOrderedDateTime, 6);
        sViewsWithIds.put(R.id.tvCustomerName, 7);
        sViewsWithIds.put(R.id.tvCustomerPhone, 8);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 9);
        sViewsWithIds.put(R.id.tvDeliveryAddress2, 10);
        sViewsWithIds.put(R.id.tvSpecialInstruction, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.imClearNote, 13);
        sViewsWithIds.put(R.id.tvpaymentMethod, 14);
        sViewsWithIds.put(R.id.tvBingSwipeMachine, 15);
        sViewsWithIds.put(R.id.tvPackedBy, 16);
        sViewsWithIds.put(R.id.tvDeliveryBy, 17);
        sViewsWithIds.put(R.id.tvQuantity, 18);
        sViewsWithIds.put(R.id.tvTotalAmount, 19);
        sViewsWithIds.put(R.id.tvDeliveryCharge, 20);
        sViewsWithIds.put(R.id.tvTax, 21);
        sViewsWithIds.put(R.id.tvCoupon, 22);
        sViewsWithIds.put(R.id.tvWallet, 23);
        sViewsWithIds.put(R.id.tvTotalPayable, 24);
        sViewsWithIds.put(R.id.tvOnlineTransaction, 25);
        sViewsWithIds.put(R.id.tvToCollectLabel, 26);
        sViewsWithIds.put(R.id.tvToCollect, 27);
        sViewsWithIds.put(R.id.tvProductPriceUpdateMessage, 28);
        sViewsWithIds.put(R.id.linearLayout2, 29);
        sViewsWithIds.put(R.id.textView3, 30);
        sViewsWithIds.put(R.id.textView5, 31);
        sViewsWithIds.put(R.id.textView6, 32);
        sViewsWithIds.put(R.id.textView16, 33);
        sViewsWithIds.put(R.id.textView17, 34);
        sViewsWithIds.put(R.id.textView18, 35);
        sViewsWithIds.put(R.id.textView19, 36);
        sViewsWithIds.put(R.id.textView20, 37);
        sViewsWithIds.put(R.id.textView21, 38);
        sViewsWithIds.put(R.id.textView23, 39);
        sViewsWithIds.put(R.id.textView27, 40);
        sViewsWithIds.put(R.id.textView28, 41);
        sViewsWithIds.put(R.id.textView29, 42);
        sViewsWithIds.put(R.id.textView30, 43);
        sViewsWithIds.put(R.id.textView33, 44);
        sViewsWithIds.put(R.id.textView37, 45);
        sViewsWithIds.put(R.id.textView38, 46);
        sViewsWithIds.put(R.id.textView39, 47);
        sViewsWithIds.put(R.id.textView42, 48);
        sViewsWithIds.put(R.id.textView44, 49);
        sViewsWithIds.put(R.id.recyclerView, 50);
        sViewsWithIds.put(R.id.updateComments, 51);
        sViewsWithIds.put(R.id.tvOrderComments, 52);
        sViewsWithIds.put(R.id.orderPacked, 53);
        sViewsWithIds.put(R.id.btnAddNewItem, 54);
        sViewsWithIds.put(R.id.btnAddAction, 55);
        sViewsWithIds.put(R.id.btnCancelOrder, 56);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 57 slots, one per id in
     * sViewsWithIds plus the root. Chaining with this(...) lets the array be built before the
     * superclass constructor runs.
     */
    public OrderItemPackingDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private OrderItemPackingDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which sorts field names as strings, not
        // the slot order. For example, the first argument is bindings[55] (btnAddAction), and
        // textView3 (slot 30) comes after textView29 (slot 42). Each cast must match the view's
        // real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[56]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[51]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled bind sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, so 0x2 replaces any pending 0x1 bit from a recent
     * setter call before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no child bindings, the answer depends only on whether any dirty bit is set.
     */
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
        // 19 is the variable id this binding answers to, the same value the setter passes to
        // notifyPropertyChanged. A null value passes the cast, while an object of another type
        // throws ClassCastException.
        if (19 == variableId) {
            setOrderItemPackingDetails((broz.outletmanager.liveOrders.orderDetails.OrderItemPackingDetailsViewModel) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id; nothing is
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderItemPackingDetails(@Nullable broz.outletmanager.liveOrders.orderDetails.OrderItemPackingDetailsViewModel OrderItemPackingDetails) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mOrderItemPackingDetails = OrderItemPackingDetails;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock the setters use, so a change made
        // during a bind sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, so
     * the constructor's call to invalidateAll overwrites it with 0x2. Every read and write is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
