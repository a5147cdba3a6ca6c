/*
 * Declares the typed views of the scheduled order item details layout, a bindable slot for its
 * view model, and static entry points to inflate or bind that layout. The constructor takes 27
 * views and assigns each to the final field of the same name. The setter is abstract and
 * implemented by the concrete subclass, while the getter returns the protected field. Every entry
 * point uses the same layout id and the default binding component, so the views passed in must
 * come from that layout.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Binding for scheduled_order_item_details_fragment.
 */
public abstract class ScheduledOrderItemDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor, and marked non-null, so the layout
   * must contain each id with a matching view type.
   */
  @NonNull
  public final android.widget.Button btnAddNewItem;

  @NonNull
  public final android.widget.Button btnCancelOrder;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * An ImageButton, not a Button, so a layout view of another type fails the cast when the
   * subclass builds this binding.
   */
  @NonNull
  public final android.widget.ImageButton imClearNote;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A NestedScrollView from androidx.core, distinct from the framework ScrollView; the layout view
   * must be this class.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvBingSwipeMachine;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvCustomerName;

  @NonNull
  public final android.widget.TextView tvCustomerPhone;

  @NonNull
  public final android.widget.TextView tvDeliveryAddress;

  @NonNull
  public final android.widget.TextView tvDeliveryAddress2;

  @NonNull
  public final android.widget.TextView tvDeliveryBy;

  @NonNull
  public final android.widget.TextView tvDeliveryCharge;

  @NonNull
  public final android.widget.TextView tvNoteAlert;

  @NonNull
  public final android.widget.TextView tvOrderID;

  @NonNull
  public final android.widget.TextView tvOrderStatus;

  @NonNull
  public final android.widget.TextView tvOrderedDateTime;

  @NonNull
  public final android.widget.TextView tvPackedBy;

  @NonNull
  public final android.widget.TextView tvQuantity;

  @NonNull
  public final android.widget.TextView tvSpecialInstruction;

  /**
   * A label for the special instruction text, which the packing details binding above does not
   * declare.
   */
  @NonNull
  public final android.widget.TextView tvSpecialInstructionLabel;

  @NonNull
  public final android.widget.TextView tvTax;

  @NonNull
  public final android.widget.TextView tvTotalAmount;

  @NonNull
  public final android.widget.TextView tvTotalPayable;

  @NonNull
  public final android.widget.TextView tvWallet;

  /**
   * The lowercase p sorts after every uppercase letter, which puts this field last in the
   * constructor's name-ordered parameters, after tvWallet.
   */
  @NonNull
  public final android.widget.TextView tvpaymentMethod;

  /**
   * Null until the subclass setter stores a view model; the getter returns it as is.
   */
  @Bindable
  protected broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.ScheduledOrderItemDetailsViewModel mScheduledOrderItemDetails;

  /**
   * Parameters are sorted by field name as strings, so a new view must be inserted at its sorted
   * position here and at the matching place in the subclass call.
   */
  protected ScheduledOrderItemDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddNewItem,
      android.widget.Button btnCancelOrder,
      android.widget.LinearLayout contentLayout,
      android.widget.ImageButton imClearNote,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvBingSwipeMachine,
      android.widget.TextView tvCoupon,
      android.widget.TextView tvCustomerName,
      android.widget.TextView tvCustomerPhone,
      android.widget.TextView tvDeliveryAddress,
      android.widget.TextView tvDeliveryAddress2,
      android.widget.TextView tvDeliveryBy,
      android.widget.TextView tvDeliveryCharge,
      android.widget.TextView tvNoteAlert,
      android.widget.TextView tvOrderID,
      android.widget.TextView tvOrderStatus,
      android.widget.TextView tvOrderedDateTime,
      android.widget.TextView tvPackedBy,
      android.widget.TextView tvQuantity,
      android.widget.TextView tvSpecialInstruction,
      android.widget.TextView tvSpecialInstructionLabel,
      android.widget.TextView tvTax,
      android.widget.TextView tvTotalAmount,
      android.widget.TextView tvTotalPayable,
      android.widget.TextView tvWallet,
      android.widget.TextView tvpaymentMethod) {
    // The superclass is constructed first, so the view fields are assigned only after it has taken
    // the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewItem = btnAddNewItem;
    this.btnCancelOrder = btnCancelOrder;
    this.contentLayout = contentLayout;
    this.imClearNote = imClearNote;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBingSwipeMachine = tvBingSwipeMachine;
    this.tvCoupon = tvCoupon;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddress2 = tvDeliveryAddress2;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvNoteAlert = tvNoteAlert;
    this.tvOrderID = tvOrderID;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderedDateTime = tvOrderedDateTime;
    this.tvPackedBy = tvPackedBy;
    this.tvQuantity = tvQuantity;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvSpecialInstructionLabel = tvSpecialInstructionLabel;
    this.tvTax = tvTax;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayable = tvTotalPayable;
    this.tvWallet = tvWallet;
    this.tvpaymentMethod = tvpaymentMethod;
  }

  /**
   * The subclass supplies the body; in the other bindings shown, the setter stores the value, sets
   * a dirty bit and requests a rebind.
   */
  public abstract void setScheduledOrderItemDetails(@Nullable broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.ScheduledOrderItemDetailsViewModel scheduledOrderItemDetails);

  /**
   * Returns the stored field directly; it does not trigger or wait for a bind.
   */
  @Nullable
  public broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.ScheduledOrderItemDetailsViewModel getScheduledOrderItemDetails() {
    return mScheduledOrderItemDetails;
  }

  @NonNull
  public static ScheduledOrderItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout parameters; attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ScheduledOrderItemDetailsFragmentBinding>inflateInternal(inflater, R.layout.scheduled_order_item_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduledOrderItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the view themselves.
    return ViewDataBinding.<ScheduledOrderItemDetailsFragmentBinding>inflateInternal(inflater, R.layout.scheduled_order_item_details_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from scheduled_order_item_details_fragment.
   */
  public static ScheduledOrderItemDetailsFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from scheduled_order_item_details_fragment for the cast to
    // succeed.
    return (ScheduledOrderItemDetailsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scheduled_order_item_details_fragment);
  }
}
