/*
 * Typed view holder for the order_item_packing_details_fragment layout, exposing its buttons, text
 * fields, list, scroll container and layout groups as public final fields, plus a bindable slot
 * for an OrderItemPackingDetailsViewModel. A concrete subclass resolves the views and passes them
 * all through the protected constructor, which assigns each one to its field exactly once. The
 * static inflate overloads create a fresh tree from the layout, and the bind overloads wrap a tree
 * already inflated from it. Both paths pass this layout id to the data binding runtime, which
 * decides which concrete class is returned. After creation, the caller assigns the view model
 * through the abstract setter.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import broz.outletmanager.R;
import broz.outletmanager.liveOrders.orderDetails.OrderItemPackingDetailsViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class OrderItemPackingDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Typed as Button, so click listeners and enabled state can be set on it directly without a
   * cast; the same holds for btnAddNewItem and btnCancelOrder below.
   */
  @NonNull
  public final Button btnAddAction;

  @NonNull
  public final Button btnAddNewItem;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as ImageButton rather than TextView, so it carries an image and no text of its own.
   */
  @NonNull
  public final ImageButton imClearNote;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView orderPacked;

  /**
   * Being a RecyclerView, it shows nothing until a layout manager and an adapter are attached to
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollView, so code can scroll it programmatically, for example with
   * smoothScrollTo, without casting.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBingSwipeMachine;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddress2;

  @NonNull
  public final TextView tvDeliveryBy;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvNoteAlert;

  @NonNull
  public final TextView tvOnlineTransaction;

  /**
   * Unlike the other tv-prefixed fields, this is a TextInputEditText: the user can edit its text,
   * and getText returns an Editable that reflects those edits.
   */
  @NonNull
  public final TextInputEditText tvOrderComments;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderedDateTime;

  @NonNull
  public final TextView tvPackedBy;

  @NonNull
  public final TextView tvProductPriceUpdateMessage;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvToCollect;

  @NonNull
  public final TextView tvToCollectLabel;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvpaymentMethod;

  @NonNull
  public final LinearLayout updateComments;

  /**
   * Written by the subclass's setOrderItemPackingDetails and returned by
   * getOrderItemPackingDetails; it stays null until a view model is assigned.
   */
  @Bindable
  protected OrderItemPackingDetailsViewModel mOrderItemPackingDetails;

  /**
   * Parameters follow the ASCII order of the field names. That is why textView29 comes before
   * textView3, tvOrderStatus before tvOrderedDateTime (uppercase S sorts before lowercase e), and
   * tvWallet before tvpaymentMethod. A caller must pass views in exactly this order. Most
   * parameters are TextView, so a misplaced argument would compile and silently attach the wrong
   * view to a field.
   */
  protected OrderItemPackingDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddAction, Button btnAddNewItem, Button btnCancelOrder,
      LinearLayout contentLayout, ImageButton imClearNote, LinearLayout linearLayout2,
      TextView orderPacked, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView textView1, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21, TextView textView23,
      TextView textView27, TextView textView28, TextView textView29, TextView textView3,
      TextView textView30, TextView textView33, TextView textView37, TextView textView38,
      TextView textView39, TextView textView42, TextView textView44, TextView textView5,
      TextView textView6, TextView tvBingSwipeMachine, TextView tvCoupon, TextView tvCustomerName,
      TextView tvCustomerPhone, TextView tvDeliveryAddress, TextView tvDeliveryAddress2,
      TextView tvDeliveryBy, TextView tvDeliveryCharge, TextView tvNoteAlert,
      TextView tvOnlineTransaction, TextInputEditText tvOrderComments, TextView tvOrderID,
      TextView tvOrderStatus, TextView tvOrderedDateTime, TextView tvPackedBy,
      TextView tvProductPriceUpdateMessage, TextView tvQuantity, TextView tvSpecialInstruction,
      TextView tvTax, TextView tvToCollect, TextView tvToCollectLabel, TextView tvTotalAmount,
      TextView tvTotalPayable, TextView tvWallet, TextView tvpaymentMethod,
      LinearLayout updateComments) {
    // _localFieldCount is the number of observable fields the base class must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAction = btnAddAction;
    this.btnAddNewItem = btnAddNewItem;
    this.btnCancelOrder = btnCancelOrder;
    this.contentLayout = contentLayout;
    this.imClearNote = imClearNote;
    this.linearLayout2 = linearLayout2;
    this.orderPacked = orderPacked;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvBingSwipeMachine = tvBingSwipeMachine;
    this.tvCoupon = tvCoupon;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddress2 = tvDeliveryAddress2;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvNoteAlert = tvNoteAlert;
    this.tvOnlineTransaction = tvOnlineTransaction;
    this.tvOrderComments = tvOrderComments;
    this.tvOrderID = tvOrderID;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderedDateTime = tvOrderedDateTime;
    this.tvPackedBy = tvPackedBy;
    this.tvProductPriceUpdateMessage = tvProductPriceUpdateMessage;
    this.tvQuantity = tvQuantity;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvTax = tvTax;
    this.tvToCollect = tvToCollect;
    this.tvToCollectLabel = tvToCollectLabel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayable = tvTotalPayable;
    this.tvWallet = tvWallet;
    this.tvpaymentMethod = tvpaymentMethod;
    this.updateComments = updateComments;
  }

  /**
   * Abstract so the concrete binding decides what assigning the view model does besides storing it
   * in mOrderItemPackingDetails.
   */
  public abstract void setOrderItemPackingDetails(
      @Nullable OrderItemPackingDetailsViewModel orderItemPackingDetails);

  @Nullable
  public OrderItemPackingDetailsViewModel getOrderItemPackingDetails() {
    return mOrderItemPackingDetails;
  }

  @NonNull
  public static OrderItemPackingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemPackingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if non-null,
    // only supplies layout parameters to the inflated root.
    return ViewDataBinding.<OrderItemPackingDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_item_packing_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemPackingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemPackingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without layout
    // parameters from a parent; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<OrderItemPackingDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_item_packing_details_fragment, null, false, component);
  }

  public static OrderItemPackingDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a tree inflated from
    // order_item_packing_details_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemPackingDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding class registered for this layout id.
    return (OrderItemPackingDetailsFragmentBinding)bind(component, view, R.layout.order_item_packing_details_fragment);
  }
}
