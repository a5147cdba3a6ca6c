/*
 * Holds typed references to the fifteen views of the order-item row layout and to the one bindable
 * OrderProductList that the row shows. An instance comes from an inflate overload, which builds
 * the row from the layout, or from bind, which wraps a view already inflated from the same layout.
 * Every overload passes this layout's id to the data binding library, which supplies the concrete
 * subclass. The subclass implements setOrderProductList to store the item and schedule a rebind,
 * and getOrderProductList returns the stored item.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList;

public abstract class RecyclerOrderitemListviewBinding extends ViewDataBinding {
    public final View divider2;
    public final ImageView imProductImage;
    public final LinearLayout layoutProcessOrder;
    public final ImageButton tvAdjustQuantity;
    public final ImageButton tvAdjustWeight;
    public final TextView tvAdjustment;
    public final TextView tvCategory;
    public final TextView tvItemAvailableStatus;
    public final TextView tvOrderProcess;
    public final TextView tvProduct;
    public final TextView tvQuantity;
    public final ImageButton tvRemoveItem;
    public final ImageButton tvReplaceItem;
    public final TextView tvReplacementFor;
    public final TextView tvWeight;

    /**
     * Receives views the subclass has already located, in the same order as the fields;
     * _localFieldCount is the number of observable objects the binding watches and is handed on to
     * ViewDataBinding unchanged.
     */
    protected RecyclerOrderitemListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider2, ImageView imProductImage, LinearLayout layoutProcessOrder, ImageButton tvAdjustQuantity, ImageButton tvAdjustWeight, TextView tvAdjustment, TextView tvCategory, TextView tvItemAvailableStatus, TextView tvOrderProcess, TextView tvProduct, TextView tvQuantity, ImageButton tvRemoveItem, ImageButton tvReplaceItem, TextView tvReplacementFor, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        this.imProductImage = imProductImage;
        this.layoutProcessOrder = layoutProcessOrder;
        this.tvAdjustQuantity = tvAdjustQuantity;
        this.tvAdjustWeight = tvAdjustWeight;
        this.tvAdjustment = tvAdjustment;
        this.tvCategory = tvCategory;
        this.tvItemAvailableStatus = tvItemAvailableStatus;
        this.tvOrderProcess = tvOrderProcess;
        this.tvProduct = tvProduct;
        this.tvQuantity = tvQuantity;
        this.tvRemoveItem = tvRemoveItem;
        this.tvReplaceItem = tvReplaceItem;
        this.tvReplacementFor = tvReplacementFor;
        this.tvWeight = tvWeight;
    }

    /**
     * The implementation stores the value in mOrderProductList; passing null is allowed and
     * empties the row's texts on the next binding pass.
     */
    public abstract void setOrderProductList(@Nullable OrderProductList orderProductList);

    @Nullable
    public OrderProductList getOrderProductList() {
        return mOrderProductList;
    }

    @Bindable
    @Nullable
    protected OrderProductList mOrderProductList;

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static RecyclerOrderitemListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerOrderitemListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerOrderitemListviewBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_orderitem_listview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerOrderitemListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and has no parent layout parameters
        // until something adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerOrderitemListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerOrderitemListviewBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_orderitem_listview, null, false, bindingComponent);
    }

    /**
     * Wraps views that already exist, without inflating again; the view must be the root of a view
     * tree built from recycler_orderitem_listview.
     */
    public static RecyclerOrderitemListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerOrderitemListviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerOrderitemListviewBinding)bind(bindingComponent, view, broz.outletmanager.R.layout.recycler_orderitem_listview);
    }
}
