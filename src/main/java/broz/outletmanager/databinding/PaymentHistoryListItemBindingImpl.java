/*
 * Connects one payment history row layout to a PaymentHistory item. mapBindings fills a
 * twelve-slot view array from the id table and the layout tags. The constructor hands the typed
 * slots to the base class and keeps the three container views itself. setPaymentHistory marks a
 * dirty bit and schedules a rebind; executeBindings then reads a colour resource and two
 * visibility values from the item and applies them to the paid-amount text and two LinearLayouts.
 * The dirty-flag field, guarded by synchronizing on this, is the only state shared by the setter,
 * invalidateAll and the binding pass.
 */
package broz.outletmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public class PaymentHistoryListItemBindingImpl extends PaymentHistoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 0 to 3 are not listed,
     * so those views are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362051, 4);
        sViewsWithIds.put(2131362407, 5);
        sViewsWithIds.put(2131362369, 6);
        sViewsWithIds.put(2131362373, 7);
        sViewsWithIds.put(2131362406, 8);
        sViewsWithIds.put(R.id.divider8, 9);
        sViewsWithIds.put(2131362422, 10);
        sViewsWithIds.put(R.id.textView21, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; the all-ones start
     * value is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, so indices 0 to 11 are valid in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaymentHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has no work; the
        // slots must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (broz.outletmanager.utils.widgets.CircleImageView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The layout tags only served mapBindings in locating these views, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPaidAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, but 0x2 alone still passes the 0x3
            // test in executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the binding id of paymentHistory
        if (23 == variableId) {
            setPaymentHistory((broz.outletmanager.customerWallet.dataClass.PaymentHistory) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentHistory(@Nullable broz.outletmanager.customerWallet.dataClass.PaymentHistory PaymentHistory) {
        this.mPaymentHistory = PaymentHistory;
        synchronized (this) {
            // OR keeps a pending invalidation, for example flags 0x2 become 0x3 and the next pass
            // still runs once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paymentTypeColor = 0;
        // Read once into a local so the whole pass works on the same item.
        broz.outletmanager.customerWallet.dataClass.PaymentHistory paymentHistory = mPaymentHistory;
        int lOCATIONVISIBILITY = 0;
        int color = 0;
        int oRDERIDVISIBILITYGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three values stay 0; 0 is View.VISIBLE, so both layouts are
                // shown, and getColor still receives 0 as the resource id.
                if (paymentHistory != null) {
                    // read paymentHistory.checkPaymentType()
                    paymentTypeColor = paymentHistory.checkPaymentType();
                    // read paymentHistory.checkOrderID()
                    oRDERIDVISIBILITYGONE = paymentHistory.checkOrderID();
                    // read paymentHistory.checkLocation()
                    lOCATIONVISIBILITY = paymentHistory.checkLocation();
                }


                // The checkPaymentType result is used as a colour resource id and resolved against
                // the root view's context into a colour int.
                color = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), paymentTypeColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // checkOrderID and checkLocation must return View visibility constants (VISIBLE,
            // INVISIBLE or GONE).
            this.mboundView1.setVisibility(lOCATIONVISIBILITY);
            this.mboundView2.setVisibility(oRDERIDVISIBILITYGONE);
            this.tvPaidAmount.setTextColor(color);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
