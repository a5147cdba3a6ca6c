/*
 * Maps layout resource ids and view tags to binding classes for the data binding runtime. A layout
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 48. That
 * number selects a switch case in getDataBinder, which checks the root view's tag string and
 * constructs the matching binding class, so one layout id can yield different classes depending on
 * the tag. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a numeric binding variable id into its name. All tables are static and
 * filled once in static initializers; the two nested holder classes are initialized only when
 * first touched.
 */
package broz.outletmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.databinding.ActivityMain2BindingImpl;
import broz.outletmanager.databinding.ActivityMainBindingImpl;
import broz.outletmanager.databinding.ActivityPasswordBindingImpl;
import broz.outletmanager.databinding.ActivityPhoneVerificationBindingImpl;
import broz.outletmanager.databinding.ActivitySigninBindingImpl;
import broz.outletmanager.databinding.ActivitySigninBindingLandImpl;
import broz.outletmanager.databinding.ActivitySplashScreenBindingImpl;
import broz.outletmanager.databinding.AddWalletAmountFragmentBindingImpl;
import broz.outletmanager.databinding.AssignSalesPersonDialogFragmentBindingImpl;
import broz.outletmanager.databinding.CardViewOfferItemBindingImpl;
import broz.outletmanager.databinding.CustomerDetailsFragmentBindingImpl;
import broz.outletmanager.databinding.CustomerFragmentBindingImpl;
import broz.outletmanager.databinding.DashFragBindingImpl;
import broz.outletmanager.databinding.DataRevenueListBindingImpl;
import broz.outletmanager.databinding.FragmentForgotPasswordBindingImpl;
import broz.outletmanager.databinding.FragmentProductEditBindingImpl;
import broz.outletmanager.databinding.ItemRowBindingImpl;
import broz.outletmanager.databinding.MainCategoryListFragmentBindingImpl;
import broz.outletmanager.databinding.NewOrdersFragmentBindingImpl;
import broz.outletmanager.databinding.OrderCancelledFragmentBindingImpl;
import broz.outletmanager.databinding.OrderHistoryFragmentBindingImpl;
import broz.outletmanager.databinding.OrderHistoryItemDetailsFragmentBindingImpl;
import broz.outletmanager.databinding.OrderInProcessFragmentBindingImpl;
import broz.outletmanager.databinding.OrderItemPackingDetailsFragmentBindingImpl;
import broz.outletmanager.databinding.OrderProcessedFragmentBindingImpl;
import broz.outletmanager.databinding.OrdersFragmentBindingImpl;
import broz.outletmanager.databinding.PaymentHistoryListItemBindingImpl;
import broz.outletmanager.databinding.ProductFragBindingImpl;
import broz.outletmanager.databinding.ProductItemBindingImpl;
import broz.outletmanager.databinding.RecyclerAlternativeitemListviewBindingImpl;
import broz.outletmanager.databinding.RecyclerChildCategoryItemBindingImpl;
import broz.outletmanager.databinding.RecyclerMainCategoryItemBindingImpl;
import broz.outletmanager.databinding.RecyclerNewArrivalOrderCardviewBindingImpl;
import broz.outletmanager.databinding.RecyclerOrderCancelledItemBindingImpl;
import broz.outletmanager.databinding.RecyclerOrderHistoryFragmentBindingImpl;
import broz.outletmanager.databinding.RecyclerOrderInProcessCardviewBindingImpl;
import broz.outletmanager.databinding.RecyclerOrderProcessedCardviewBindingImpl;
import broz.outletmanager.databinding.RecyclerOrderhistoryitemListviewBindingImpl;
import broz.outletmanager.databinding.RecyclerOrderitemListviewBindingImpl;
import broz.outletmanager.databinding.RecyclerRevenueListBindingImpl;
import broz.outletmanager.databinding.RecyclerScheduledOrderCardviewBindingImpl;
import broz.outletmanager.databinding.RevenuFragmentBindingImpl;
import broz.outletmanager.databinding.ScheduledOrderItemDetailsFragmentBindingImpl;
import broz.outletmanager.databinding.ScheduledOrdersFragmentBindingImpl;
import broz.outletmanager.databinding.SettingsActivityBindingImpl;
import broz.outletmanager.databinding.SubCategoryListFragmentBindingImpl;
import broz.outletmanager.databinding.UserReviewBindingImpl;
import broz.outletmanager.databinding.UserReviewFragmentBindingImpl;
import broz.outletmanager.databinding.ViewAlternativeMaterialsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three kinds of lookup for this app's layouts (binding construction, tag to layout id,
 * variable id to name) and names one dependent mapper. Every table is static and written only
 * inside static blocks, so instances carry no state of their own and any number of them behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used as switch labels in getDataBinder. Each must be unique and greater
   * than zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0
   * as an unknown layout. A duplicate value would also be rejected by the compiler as a repeated
   * case label.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN2 = 2;

  private static final int LAYOUT_ACTIVITYPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 4;

  private static final int LAYOUT_ACTIVITYSIGNIN = 5;

  /**
   * The resource behind this constant is named activity_splash_screen_ with a trailing underscore,
   * which is why its expected tag later contains a double underscore before the 0.
   */
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 6;

  private static final int LAYOUT_ADDWALLETAMOUNTFRAGMENT = 7;

  private static final int LAYOUT_ASSIGNSALESPERSONDIALOGFRAGMENT = 8;

  private static final int LAYOUT_CARDVIEWOFFERITEM = 9;

  private static final int LAYOUT_CUSTOMERDETAILSFRAGMENT = 10;

  private static final int LAYOUT_CUSTOMERFRAGMENT = 11;

  private static final int LAYOUT_DASHFRAG = 12;

  private static final int LAYOUT_DATAREVENUELIST = 13;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTPRODUCTEDIT = 15;

  private static final int LAYOUT_ITEMROW = 16;

  private static final int LAYOUT_MAINCATEGORYLISTFRAGMENT = 17;

  private static final int LAYOUT_NEWORDERSFRAGMENT = 18;

  private static final int LAYOUT_ORDERCANCELLEDFRAGMENT = 19;

  private static final int LAYOUT_ORDERHISTORYFRAGMENT = 20;

  private static final int LAYOUT_ORDERHISTORYITEMDETAILSFRAGMENT = 21;

  private static final int LAYOUT_ORDERINPROCESSFRAGMENT = 22;

  private static final int LAYOUT_ORDERITEMPACKINGDETAILSFRAGMENT = 23;

  private static final int LAYOUT_ORDERPROCESSEDFRAGMENT = 24;

  private static final int LAYOUT_ORDERSFRAGMENT = 25;

  private static final int LAYOUT_PAYMENTHISTORYLISTITEM = 26;

  private static final int LAYOUT_PRODUCTFRAG = 27;

  private static final int LAYOUT_PRODUCTITEM = 28;

  private static final int LAYOUT_RECYCLERALTERNATIVEITEMLISTVIEW = 29;

  private static final int LAYOUT_RECYCLERCHILDCATEGORYITEM = 30;

  private static final int LAYOUT_RECYCLERMAINCATEGORYITEM = 31;

  private static final int LAYOUT_RECYCLERNEWARRIVALORDERCARDVIEW = 32;

  private static final int LAYOUT_RECYCLERORDERCANCELLEDITEM = 33;

  private static final int LAYOUT_RECYCLERORDERHISTORYFRAGMENT = 34;

  /**
   * The numbers here are not in declaration order: this constant is 37, the in-process cardview
   * below is 35, the order item listview is 38 and the processed cardview is 36. Only uniqueness
   * matters, so a new layout must take a number not already used, such as 49.
   */
  private static final int LAYOUT_RECYCLERORDERHISTORYITEMLISTVIEW = 37;

  private static final int LAYOUT_RECYCLERORDERINPROCESSCARDVIEW = 35;

  private static final int LAYOUT_RECYCLERORDERITEMLISTVIEW = 38;

  private static final int LAYOUT_RECYCLERORDERPROCESSEDCARDVIEW = 36;

  private static final int LAYOUT_RECYCLERREVENUELIST = 39;

  private static final int LAYOUT_RECYCLERSCHEDULEDORDERCARDVIEW = 40;

  private static final int LAYOUT_REVENUFRAGMENT = 41;

  private static final int LAYOUT_SCHEDULEDORDERITEMDETAILSFRAGMENT = 42;

  private static final int LAYOUT_SCHEDULEDORDERSFRAGMENT = 43;

  private static final int LAYOUT_SETTINGSACTIVITY = 44;

  private static final int LAYOUT_SUBCATEGORYLISTFRAGMENT = 45;

  private static final int LAYOUT_USERREVIEW = 46;

  private static final int LAYOUT_USERREVIEWFRAGMENT = 47;

  /**
   * The highest local number, 48, equals the capacity hint given to INTERNAL_LAYOUT_ID_LOOKUP
   * below; both describe the same count of layouts.
   */
  private static final int LAYOUT_VIEWALTERNATIVEMATERIALSFRAGMENT = 48;

  /**
   * Translates R.layout ids, which are large resource integers, into the compact numbers above so
   * getDataBinder can switch on them. The capacity hint of 48 equals the number of put calls in
   * the static block. A layout id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Every layout handled by getDataBinder must also be registered here. A layout given a switch
    // case but left out of this block would never reach that case: its lookup yields 0 and the
    // method returns null before the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    // activity_signin is registered once even though getDataBinder accepts two tags for it; both
    // variants share this one R.layout id, and the choice between them is made later from the view
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen_, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_wallet_amount_fragment, LAYOUT_ADDWALLETAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_sales_person_dialog_fragment, LAYOUT_ASSIGNSALESPERSONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_offer_item, LAYOUT_CARDVIEWOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_details_fragment, LAYOUT_CUSTOMERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_fragment, LAYOUT_CUSTOMERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_frag, LAYOUT_DASHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_revenue_list, LAYOUT_DATAREVENUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_edit, LAYOUT_FRAGMENTPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_category_list_fragment, LAYOUT_MAINCATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_orders_fragment, LAYOUT_NEWORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_cancelled_fragment, LAYOUT_ORDERCANCELLEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_fragment, LAYOUT_ORDERHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_item_details_fragment, LAYOUT_ORDERHISTORYITEMDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_in_process_fragment, LAYOUT_ORDERINPROCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_packing_details_fragment, LAYOUT_ORDERITEMPACKINGDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_processed_fragment, LAYOUT_ORDERPROCESSEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_fragment, LAYOUT_ORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_list_item, LAYOUT_PAYMENTHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_frag, LAYOUT_PRODUCTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_alternativeitem_listview, LAYOUT_RECYCLERALTERNATIVEITEMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_child_category_item, LAYOUT_RECYCLERCHILDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_main_category_item, LAYOUT_RECYCLERMAINCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_new_arrival_order_cardview, LAYOUT_RECYCLERNEWARRIVALORDERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_order_cancelled_item, LAYOUT_RECYCLERORDERCANCELLEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_order_history_fragment, LAYOUT_RECYCLERORDERHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_order_in_process_cardview, LAYOUT_RECYCLERORDERINPROCESSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_order_processed_cardview, LAYOUT_RECYCLERORDERPROCESSEDCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_orderhistoryitem_listview, LAYOUT_RECYCLERORDERHISTORYITEMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_orderitem_listview, LAYOUT_RECYCLERORDERITEMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_revenue_list, LAYOUT_RECYCLERREVENUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_scheduled_order_cardview, LAYOUT_RECYCLERSCHEDULEDORDERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revenu_fragment, LAYOUT_REVENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_order_item_details_fragment, LAYOUT_SCHEDULEDORDERITEMDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_orders_fragment, LAYOUT_SCHEDULEDORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_category_list_fragment, LAYOUT_SUBCATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_review, LAYOUT_USERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_review_fragment, LAYOUT_USERREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alternative_materials_fragment, LAYOUT_VIEWALTERNATIVEMATERIALSFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. If layoutId is unknown it returns null
   * without touching the view. Otherwise the view must have a non-null tag equal to the exact
   * string expected for that layout: a match constructs the binding from the component and view,
   * and a mismatch throws IllegalArgumentException. For example, R.layout.dash_frag maps to 12,
   * and a view tagged layout/dash_frag_0 yields a DashFragBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which turns the > 0 test below
    // into a membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unregistered layouts may carry any tag
      // or none without causing an error.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag cannot be matched to any class, so the method
      // fails at once with an unchecked RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next.
      // Because each value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, the null return at
      // the end is reached only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received. For example, a view tagged
          // layout/activity_main2_0 passed with R.layout.activity_main reports Received:
          // layout/activity_main2_0.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
          if ("layout/activity_phone_verification_0".equals(tag)) {
            return new ActivityPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          // The landscape tag produces ActivitySigninBindingLandImpl and the default folder tag
          // produces ActivitySigninBindingImpl. The two checks compare against different exact
          // strings, so their order does not change which class is chosen. Any other tag,
          // including one belonging to a different layout, falls through to the exception.
          if ("layout-land/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingLandImpl(component, view);
          }
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          // Note the double underscore: the resource name activity_splash_screen_ is followed by
          // _0. A tag of layout/activity_splash_screen_0 with a single underscore would be
          // rejected by this check.
          if ("layout/activity_splash_screen__0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDWALLETAMOUNTFRAGMENT: {
          if ("layout/add_wallet_amount_fragment_0".equals(tag)) {
            return new AddWalletAmountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_wallet_amount_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNSALESPERSONDIALOGFRAGMENT: {
          if ("layout/assign_sales_person_dialog_fragment_0".equals(tag)) {
            return new AssignSalesPersonDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_sales_person_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWOFFERITEM: {
          if ("layout/card_view_offer_item_0".equals(tag)) {
            return new CardViewOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERDETAILSFRAGMENT: {
          if ("layout/customer_details_fragment_0".equals(tag)) {
            return new CustomerDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERFRAGMENT: {
          if ("layout/customer_fragment_0".equals(tag)) {
            return new CustomerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHFRAG: {
          if ("layout/dash_frag_0".equals(tag)) {
            return new DashFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dash_frag is invalid. Received: " + tag);
        }
        // data_revenue_list (13) and recycler_revenue_list (39) are separate layouts with separate
        // classes; each case accepts only its own tag, so passing one layout's view with the
        // other's id throws.
        case  LAYOUT_DATAREVENUELIST: {
          if ("layout/data_revenue_list_0".equals(tag)) {
            return new DataRevenueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_revenue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTEDIT: {
          if ("layout/fragment_product_edit_0".equals(tag)) {
            return new FragmentProductEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROW: {
          if ("layout/item_row_0".equals(tag)) {
            return new ItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCATEGORYLISTFRAGMENT: {
          if ("layout/main_category_list_fragment_0".equals(tag)) {
            return new MainCategoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_category_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERSFRAGMENT: {
          if ("layout/new_orders_fragment_0".equals(tag)) {
            return new NewOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCANCELLEDFRAGMENT: {
          if ("layout/order_cancelled_fragment_0".equals(tag)) {
            return new OrderCancelledFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_cancelled_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYFRAGMENT: {
          if ("layout/order_history_fragment_0".equals(tag)) {
            return new OrderHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYITEMDETAILSFRAGMENT: {
          if ("layout/order_history_item_details_fragment_0".equals(tag)) {
            return new OrderHistoryItemDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_item_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINPROCESSFRAGMENT: {
          if ("layout/order_in_process_fragment_0".equals(tag)) {
            return new OrderInProcessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_in_process_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPACKINGDETAILSFRAGMENT: {
          if ("layout/order_item_packing_details_fragment_0".equals(tag)) {
            return new OrderItemPackingDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_packing_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPROCESSEDFRAGMENT: {
          if ("layout/order_processed_fragment_0".equals(tag)) {
            return new OrderProcessedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_processed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSFRAGMENT: {
          if ("layout/orders_fragment_0".equals(tag)) {
            return new OrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYLISTITEM: {
          if ("layout/payment_history_list_item_0".equals(tag)) {
            return new PaymentHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTFRAG: {
          if ("layout/product_frag_0".equals(tag)) {
            return new ProductFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERALTERNATIVEITEMLISTVIEW: {
          if ("layout/recycler_alternativeitem_listview_0".equals(tag)) {
            return new RecyclerAlternativeitemListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_alternativeitem_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCHILDCATEGORYITEM: {
          if ("layout/recycler_child_category_item_0".equals(tag)) {
            return new RecyclerChildCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_child_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMAINCATEGORYITEM: {
          if ("layout/recycler_main_category_item_0".equals(tag)) {
            return new RecyclerMainCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_main_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERNEWARRIVALORDERCARDVIEW: {
          if ("layout/recycler_new_arrival_order_cardview_0".equals(tag)) {
            return new RecyclerNewArrivalOrderCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_new_arrival_order_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERORDERCANCELLEDITEM: {
          if ("layout/recycler_order_cancelled_item_0".equals(tag)) {
            return new RecyclerOrderCancelledItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_order_cancelled_item is invalid. Received: " + tag);
        }
        // recycler_order_history_fragment is a different layout from order_history_fragment (case
        // 20); this case, 34, builds its own binding class and rejects the other layout's tag.
        case  LAYOUT_RECYCLERORDERHISTORYFRAGMENT: {
          if ("layout/recycler_order_history_fragment_0".equals(tag)) {
            return new RecyclerOrderHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_order_history_fragment is invalid. Received: " + tag);
        }
        // In the switch, cases 35 to 38 appear in numeric order even though their constants were
        // declared in another order; only the label values decide which case runs.
        case  LAYOUT_RECYCLERORDERINPROCESSCARDVIEW: {
          if ("layout/recycler_order_in_process_cardview_0".equals(tag)) {
            return new RecyclerOrderInProcessCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_order_in_process_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERORDERPROCESSEDCARDVIEW: {
          if ("layout/recycler_order_processed_cardview_0".equals(tag)) {
            return new RecyclerOrderProcessedCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_order_processed_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERORDERHISTORYITEMLISTVIEW: {
          if ("layout/recycler_orderhistoryitem_listview_0".equals(tag)) {
            return new RecyclerOrderhistoryitemListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_orderhistoryitem_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERORDERITEMLISTVIEW: {
          if ("layout/recycler_orderitem_listview_0".equals(tag)) {
            return new RecyclerOrderitemListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_orderitem_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERREVENUELIST: {
          if ("layout/recycler_revenue_list_0".equals(tag)) {
            return new RecyclerRevenueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_revenue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSCHEDULEDORDERCARDVIEW: {
          if ("layout/recycler_scheduled_order_cardview_0".equals(tag)) {
            return new RecyclerScheduledOrderCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_scheduled_order_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_REVENUFRAGMENT: {
          if ("layout/revenu_fragment_0".equals(tag)) {
            return new RevenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for revenu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDORDERITEMDETAILSFRAGMENT: {
          if ("layout/scheduled_order_item_details_fragment_0".equals(tag)) {
            return new ScheduledOrderItemDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_order_item_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDORDERSFRAGMENT: {
          if ("layout/scheduled_orders_fragment_0".equals(tag)) {
            return new ScheduledOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYLISTFRAGMENT: {
          if ("layout/sub_category_list_fragment_0".equals(tag)) {
            return new SubCategoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_category_list_fragment is invalid. Received: " + tag);
        }
        // user_review (46) and user_review_fragment (47) have similar names but different tags.
        // The exact comparison keeps a user_review_fragment view from being bound as user_review
        // even when the wrong layout id is passed.
        case  LAYOUT_USERREVIEW: {
          if ("layout/user_review_0".equals(tag)) {
            return new UserReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_review is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREVIEWFRAGMENT: {
          if ("layout/user_review_fragment_0".equals(tag)) {
            return new UserReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALTERNATIVEMATERIALSFRAGMENT: {
          if ("layout/view_alternative_materials_fragment_0".equals(tag)) {
            return new ViewAlternativeMaterialsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alternative_materials_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
    // of throwing tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose content is given as an array of top-level views. A null or empty
   * array returns null. For a registered layout it only requires the first view to have a tag and
   * throws otherwise. No layout here has a case in this method, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are never touched, so nulls later in the array
      // are never dereferenced.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. Null or
   * unknown tags give 0. Both signin tags resolve to the same id: layout-land/activity_signin_0
   * and layout/activity_signin_0 each return R.layout.activity_signin, while layout/unknown_0
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return makes the 0 result for null explicit and, on a first call with null, skips
    // initializing InnerLayoutIdLookup altogether.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built on the first non-null call rather than when DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null; unboxing a missing entry directly would
    // throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup; for example, 4 gives
   * dashboardViewmodel and 0 gives _all. SparseArray.get returns null for an id with no entry, so
   * ids outside 0 to 36 yield null rather than an exception, and callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding one newly constructed mapper from the base adapters
   * library, so the data binding runtime also consults that library's tables. The list is sized
   * for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id to name table. As a nested static class it is initialized on the
   * first read of sKeys, which in the shown code happens only through convertBrIdToString. Keys
   * run from 0 to 36 with no gaps, which matches the capacity hint of 37.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is _all, so convertBrIdToString(0) returns a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "alterNativeProductList");
      sKeys.put(2, "assignSalesPersonDialog");
      sKeys.put(3, "completedTripList");
      sKeys.put(4, "dashboardViewmodel");
      sKeys.put(5, "data");
      sKeys.put(6, "dataModel");
      sKeys.put(7, "handler");
      sKeys.put(8, "itemClickListener");
      sKeys.put(9, "listItem");
      sKeys.put(10, "manager");
      sKeys.put(11, "model");
      sKeys.put(12, "newOrderArrivalData");
      sKeys.put(13, "newOrderViewModel");
      sKeys.put(14, "orderHistoryItem");
      sKeys.put(15, "orderHistoryItemDetails");
      sKeys.put(16, "orderHistoryViewModel");
      sKeys.put(17, "orderInProcess");
      sKeys.put(18, "orderInProcessViewModel");
      sKeys.put(19, "orderItemPackingDetails");
      sKeys.put(20, "orderProcessed");
      sKeys.put(21, "orderProductList");
      sKeys.put(22, "passwordViewModel");
      sKeys.put(23, "paymentHistory");
      sKeys.put(24, "phoneVerificationViewModel");
      sKeys.put(25, "productEdit");
      sKeys.put(26, "productListFragViewModel");
      sKeys.put(27, "revenueViewModel");
      sKeys.put(28, "scheduledOrder");
      sKeys.put(29, "scheduledOrderItemDetails");
      sKeys.put(30, "scheduledOrderViewModel");
      sKeys.put(31, "signInViewModel");
      sKeys.put(32, "splashScreenViewmodel");
      sKeys.put(33, "userReviewData");
      sKeys.put(34, "userReviewViewModel");
      // viewModel and viewmodel differ only in letter case and are two distinct ids, 35 and 36.
      // Merging or reordering them would change which name an existing id returns.
      sKeys.put(35, "viewModel");
      sKeys.put(36, "viewmodel");
    }
  }

  /**
   * Holder for the tag to layout id table, read only by getLayoutId and initialized on its first
   * access. It has 49 entries, one more than the 48 layouts, because activity_signin appears under
   * both of its tags; the capacity hint matches that count. Keys must equal the tag strings tested
   * in getDataBinder exactly, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      // Two keys share one value: both signin tags map to R.layout.activity_signin, so getLayoutId
      // cannot report which variant a tag came from; only getDataBinder tells them apart.
      sKeys.put("layout-land/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      // This key must keep the same double underscore as the splash screen check in getDataBinder;
      // if the two strings drift apart, a view accepted there would map to 0 here.
      sKeys.put("layout/activity_splash_screen__0", R.layout.activity_splash_screen_);
      sKeys.put("layout/add_wallet_amount_fragment_0", R.layout.add_wallet_amount_fragment);
      sKeys.put("layout/assign_sales_person_dialog_fragment_0", R.layout.assign_sales_person_dialog_fragment);
      sKeys.put("layout/card_view_offer_item_0", R.layout.card_view_offer_item);
      sKeys.put("layout/customer_details_fragment_0", R.layout.customer_details_fragment);
      sKeys.put("layout/customer_fragment_0", R.layout.customer_fragment);
      sKeys.put("layout/dash_frag_0", R.layout.dash_frag);
      sKeys.put("layout/data_revenue_list_0", R.layout.data_revenue_list);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_product_edit_0", R.layout.fragment_product_edit);
      sKeys.put("layout/item_row_0", R.layout.item_row);
      sKeys.put("layout/main_category_list_fragment_0", R.layout.main_category_list_fragment);
      sKeys.put("layout/new_orders_fragment_0", R.layout.new_orders_fragment);
      sKeys.put("layout/order_cancelled_fragment_0", R.layout.order_cancelled_fragment);
      sKeys.put("layout/order_history_fragment_0", R.layout.order_history_fragment);
      sKeys.put("layout/order_history_item_details_fragment_0", R.layout.order_history_item_details_fragment);
      sKeys.put("layout/order_in_process_fragment_0", R.layout.order_in_process_fragment);
      sKeys.put("layout/order_item_packing_details_fragment_0", R.layout.order_item_packing_details_fragment);
      sKeys.put("layout/order_processed_fragment_0", R.layout.order_processed_fragment);
      sKeys.put("layout/orders_fragment_0", R.layout.orders_fragment);
      sKeys.put("layout/payment_history_list_item_0", R.layout.payment_history_list_item);
      sKeys.put("layout/product_frag_0", R.layout.product_frag);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/recycler_alternativeitem_listview_0", R.layout.recycler_alternativeitem_listview);
      sKeys.put("layout/recycler_child_category_item_0", R.layout.recycler_child_category_item);
      sKeys.put("layout/recycler_main_category_item_0", R.layout.recycler_main_category_item);
      sKeys.put("layout/recycler_new_arrival_order_cardview_0", R.layout.recycler_new_arrival_order_cardview);
      sKeys.put("layout/recycler_order_cancelled_item_0", R.layout.recycler_order_cancelled_item);
      sKeys.put("layout/recycler_order_history_fragment_0", R.layout.recycler_order_history_fragment);
      sKeys.put("layout/recycler_order_in_process_cardview_0", R.layout.recycler_order_in_process_cardview);
      sKeys.put("layout/recycler_order_processed_cardview_0", R.layout.recycler_order_processed_cardview);
      sKeys.put("layout/recycler_orderhistoryitem_listview_0", R.layout.recycler_orderhistoryitem_listview);
      sKeys.put("layout/recycler_orderitem_listview_0", R.layout.recycler_orderitem_listview);
      sKeys.put("layout/recycler_revenue_list_0", R.layout.recycler_revenue_list);
      sKeys.put("layout/recycler_scheduled_order_cardview_0", R.layout.recycler_scheduled_order_cardview);
      sKeys.put("layout/revenu_fragment_0", R.layout.revenu_fragment);
      sKeys.put("layout/scheduled_order_item_details_fragment_0", R.layout.scheduled_order_item_details_fragment);
      sKeys.put("layout/scheduled_orders_fragment_0", R.layout.scheduled_orders_fragment);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/sub_category_list_fragment_0", R.layout.sub_category_list_fragment);
      sKeys.put("layout/user_review_0", R.layout.user_review);
      sKeys.put("layout/user_review_fragment_0", R.layout.user_review_fragment);
      // Last of the 49 entries; a new layout needs a matching key here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a local number and a switch case, or the lookups will disagree.
      sKeys.put("layout/view_alternative_materials_fragment_0", R.layout.view_alternative_materials_fragment);
    }
  }
}
