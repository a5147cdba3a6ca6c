/*
 * Holds typed references to the views of the order_history_item_details_fragment layout, plus one
 * bindable view-model slot, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the
 * base bind with this layout id, so the object returned is whichever concrete subclass the data
 * binding runtime maps to the layout. Callers then hand the view model to setViewmodel, which the
 * subclass must implement. The view fields are final and assigned once in the constructor, so they
 * never change for the life of the binding.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import broz.outletmanager.R;
import broz.outletmanager.orderHistory.orderHistoryItem.OrderHistoryItemDetailsViewModel;

public abstract class OrderHistoryItemDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView billDetails;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout orderDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliverStatus;

  @NonNull
  public final TextView tvDeliveredBy;

  @NonNull
  public final TextView tvDeliveredDate;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvOrderedDate;

  @NonNull
  public final TextView tvPackedBy;

  @NonNull
  public final TextView tvPackedDate;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvWallet;

  /**
   * Written only by the subclass's setViewmodel and read back by getViewmodel; it stays null until
   * a view model is assigned, and null is also an accepted value to assign.
   */
  @Bindable
  protected OrderHistoryItemDetailsViewModel mViewmodel;

  /**
   * Parameters follow the ASCII order of the field names, for example tvDeliverStatus before
   * tvDeliveredBy because uppercase S sorts before lowercase e. The caller must pass views in
   * exactly this order: most parameters share the type TextView, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  protected OrderHistoryItemDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billDetails, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout orderDetails, RecyclerView recyclerView,
      TextView textView1, TextView textView3, TextView textView5, TextView tvCoupon,
      TextView tvDeliverStatus, TextView tvDeliveredBy, TextView tvDeliveredDate,
      TextView tvDeliveryCharge, TextView tvDeliveryLocation, TextView tvOrderedDate,
      TextView tvPackedBy, TextView tvPackedDate, TextView tvTax, TextView tvTotalAmount,
      TextView tvTotalPayable, TextView tvWallet) {
    // _localFieldCount tells the base class how many observable fields it must watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetails = billDetails;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.orderDetails = orderDetails;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCoupon = tvCoupon;
    this.tvDeliverStatus = tvDeliverStatus;
    this.tvDeliveredBy = tvDeliveredBy;
    this.tvDeliveredDate = tvDeliveredDate;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvOrderedDate = tvOrderedDate;
    this.tvPackedBy = tvPackedBy;
    this.tvPackedDate = tvPackedDate;
    this.tvTax = tvTax;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayable = tvTotalPayable;
    this.tvWallet = tvWallet;
  }

  /**
   * Abstract so the layout-specific subclass decides what assigning the view model does beyond
   * storing it in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable OrderHistoryItemDetailsViewModel viewmodel);

  @Nullable
  public OrderHistoryItemDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OrderHistoryItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<OrderHistoryItemDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_history_item_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is attached nowhere and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<OrderHistoryItemDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_history_item_details_fragment, null, false, component);
  }

  public static OrderHistoryItemDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHistoryItemDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for
    // order_history_item_details_fragment, the layout id passed here.
    return (OrderHistoryItemDetailsFragmentBinding)bind(component, view, R.layout.order_history_item_details_fragment);
  }
}
