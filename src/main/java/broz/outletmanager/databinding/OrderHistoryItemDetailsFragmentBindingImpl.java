/*
 * Concrete binding for the order history details layout. A static table maps the layout's view ids
 * to slots 1 through 21. The constructor resolves every slot from the inflated tree in one
 * mapBindings pass and passes the views to the parent constructor in its field order. A long of
 * dirty flags records whether a rebind is pending. The view model can arrive through setVariable
 * or setViewmodel, but executeBindings writes nothing to the views and only clears the flags, so
 * binding state just moves between "flagged" after invalidateAll and "clear" after the next
 * executeBindings.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import broz.outletmanager.R;

public class OrderHistoryItemDetailsFragmentBindingImpl extends OrderHistoryItemDetailsFragmentBinding  {

    /**
     * Null because the layout uses no include tags, so mapBindings has no included bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is not in this table because slot 0 holds the root view. Each id is stored at
        // its number in the bindings array; for example R.id.tvTax lands at index 18, which the
        // constructor casts and passes as the tvTax argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billDetails, 1);
        sViewsWithIds.put(R.id.tvDeliverStatus, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.orderDetails, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.tvOrderedDate, 6);
        sViewsWithIds.put(R.id.tvPackedBy, 7);
        sViewsWithIds.put(R.id.tvPackedDate, 8);
        sViewsWithIds.put(R.id.tvDeliveredBy, 9);
        sViewsWithIds.put(R.id.tvDeliveredDate, 10);
        sViewsWithIds.put(R.id.tvDeliveryLocation, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.tvTotalAmount, 16);
        sViewsWithIds.put(R.id.tvDeliveryCharge, 17);
        sViewsWithIds.put(R.id.tvTax, 18);
        sViewsWithIds.put(R.id.tvCoupon, 19);
        sViewsWithIds.put(R.id.tvWallet, 20);
        sViewsWithIds.put(R.id.tvTotalPayable, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OrderHistoryItemDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at index 0 plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds. For example bindings[1] becomes billDetails
     * and bindings[21] becomes tvTotalPayable; reordering either side alone would attach the wrong
     * view to a field.
     */
    private OrderHistoryItemDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that marks the root for mapBindings; setRootTag then stores this binding
        // on the root view so a later lookup of that view's binding finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is recognised and routed to setViewmodel. Any other id returns false
        // and changes nothing, and a value of another type fails the cast with ClassCastException.
        if (36 == variableId) {
            setViewmodel((broz.outletmanager.orderHistory.orderHistoryItem.OrderHistoryItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable broz.outletmanager.orderHistory.orderHistoryItem.OrderHistoryItemDetailsViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all this pass does, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
