/*
 * Integer ids for the bindable variables, used by the binding classes' setVariable and
 * notifyPropertyChanged calls. The ids run from 0 to 36 without gaps, in name order. The
 * implementations compare against bare numbers: 22 for passwordViewModel, 32 for
 * splashScreenViewmodel, 35 for viewModel and 2 for assignSalesPersonDialog. Renumbering an id
 * here without changing those literals would make setVariable ignore that variable.
 */
package broz.outletmanager;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 stands for every property at once; ActivityPasswordBindingImpl's onFieldChange accepts
   * fieldId 0, which is what a LiveData change reports.
   */
  public static final int _all = 0;

  public static final int alterNativeProductList = 1;

  public static final int assignSalesPersonDialog = 2;

  public static final int completedTripList = 3;

  public static final int dashboardViewmodel = 4;

  public static final int data = 5;

  public static final int dataModel = 6;

  public static final int handler = 7;

  public static final int itemClickListener = 8;

  public static final int listItem = 9;

  public static final int manager = 10;

  public static final int model = 11;

  public static final int newOrderArrivalData = 12;

  public static final int newOrderViewModel = 13;

  public static final int orderHistoryItem = 14;

  public static final int orderHistoryItemDetails = 15;

  public static final int orderHistoryViewModel = 16;

  public static final int orderInProcess = 17;

  public static final int orderInProcessViewModel = 18;

  public static final int orderItemPackingDetails = 19;

  public static final int orderProcessed = 20;

  public static final int orderProductList = 21;

  public static final int passwordViewModel = 22;

  public static final int paymentHistory = 23;

  public static final int phoneVerificationViewModel = 24;

  public static final int productEdit = 25;

  public static final int productListFragViewModel = 26;

  public static final int revenueViewModel = 27;

  public static final int scheduledOrder = 28;

  public static final int scheduledOrderItemDetails = 29;

  public static final int scheduledOrderViewModel = 30;

  public static final int signInViewModel = 31;

  public static final int splashScreenViewmodel = 32;

  public static final int userReviewData = 33;

  public static final int userReviewViewModel = 34;

  /**
   * viewModel and viewmodel differ only in case but are separate ids, 35 and 36, so setting one
   * never reaches a layout that uses the other.
   */
  public static final int viewModel = 35;

  public static final int viewmodel = 36;
}
