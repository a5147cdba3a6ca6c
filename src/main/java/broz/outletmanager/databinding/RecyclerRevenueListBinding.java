/*
 * Holds typed references to the nine text views of the revenue row layout and to one bindable
 * CompletedTripData. An instance comes from an inflate overload, or from bind on a view already
 * inflated from the same layout. Each overload passes the layout id to the data binding library,
 * which supplies the concrete subclass. The subclass implements setCompletedTripList, and
 * getCompletedTripList returns whatever was last stored in mCompletedTripList.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRevenueListBinding extends ViewDataBinding {
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView tvOrderCreatedDate;
    public final TextView tvOrderID;
    public final TextView tvOrderStatus;
    public final TextView tvPaymentAmount;
    public final TextView tvPaymentType;

    /**
     * Parameters come in the same order as the fields, and the subclass must pass its mapped views
     * in exactly this order.
     */
    protected RecyclerRevenueListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView2, TextView textView25, TextView textView26, TextView tvOrderCreatedDate, TextView tvOrderID, TextView tvOrderStatus, TextView tvPaymentAmount, TextView tvPaymentType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.tvOrderCreatedDate = tvOrderCreatedDate;
        this.tvOrderID = tvOrderID;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvPaymentType = tvPaymentType;
    }

    /**
     * The implementation decides what storing the value triggers; in the subclass shown it is only
     * stored.
     */
    public abstract void setCompletedTripList(@Nullable broz.outletmanager.revenu.data.CompletedTripData completedTripList);

    @Nullable
    public broz.outletmanager.revenu.data.CompletedTripData getCompletedTripList() {
        return mCompletedTripList;
    }

    @Bindable
    @Nullable
    protected broz.outletmanager.revenu.data.CompletedTripData mCompletedTripList;

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static RecyclerRevenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerRevenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerRevenueListBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_revenue_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerRevenueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerRevenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the row is detached until something adds it.
        return ViewDataBinding.<RecyclerRevenueListBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_revenue_list, null, false, bindingComponent);
    }

    /**
     * Wraps views that already exist; the view must come from recycler_revenue_list.
     */
    public static RecyclerRevenueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerRevenueListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerRevenueListBinding)bind(bindingComponent, view, broz.outletmanager.R.layout.recycler_revenue_list);
    }
}
