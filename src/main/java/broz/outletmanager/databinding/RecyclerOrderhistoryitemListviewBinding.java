/*
 * Provides typed final references to the views of an order-history item row and holds the
 * OrderHistoryItem assigned to it. Instances come from an inflate overload, which inflates
 * recycler_orderhistoryitem_listview, or from bind on an existing view. ViewDataBinding returns
 * the concrete subclass, which fills the six view fields. The item enters through the abstract
 * setOrderHistoryItemDetails and is read back by getOrderHistoryItemDetails.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;
import broz.outletmanager.orderHistory.data.OrderHistoryItem;

public abstract class RecyclerOrderhistoryitemListviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvItemAvailableStatus;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeight;

  /**
   * The assigned row item, which is null until setOrderHistoryItemDetails stores one.
   */
  @Bindable
  protected OrderHistoryItem mOrderHistoryItemDetails;

  protected RecyclerOrderhistoryitemListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvDiscountedPrice,
      TextView tvItemAvailableStatus, TextView tvProduct, TextView tvQuantity, TextView tvWeight) {
    // All six views are already located by the subclass; the root card has no field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvItemAvailableStatus = tvItemAvailableStatus;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract, so storing the item is left to the concrete binding.
   */
  public abstract void setOrderHistoryItemDetails(@Nullable OrderHistoryItem orderHistoryItemDetails);

  @Nullable
  public OrderHistoryItem getOrderHistoryItemDetails() {
    return mOrderHistoryItemDetails;
  }

  @NonNull
  public static RecyclerOrderhistoryitemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderhistoryitemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the history row layout, with root supplying layout parameters even when the row is
    // not attached.
    return ViewDataBinding.<RecyclerOrderhistoryitemListviewBinding>inflateInternal(inflater, R.layout.recycler_orderhistoryitem_listview, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOrderhistoryitemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderhistoryitemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the row has no parent layout parameters yet.
    return ViewDataBinding.<RecyclerOrderhistoryitemListviewBinding>inflateInternal(inflater, R.layout.recycler_orderhistoryitem_listview, null, false, component);
  }

  public static RecyclerOrderhistoryitemListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOrderhistoryitemListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the history row layout.
    return (RecyclerOrderhistoryitemListviewBinding)bind(component, view, R.layout.recycler_orderhistoryitem_listview);
  }
}
