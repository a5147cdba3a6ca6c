/*
 * Exposes an order's packing operations to the UI as LiveData: a paged list of order products plus
 * one result holder per operation. Each operation method builds a new LiveOrderRepository from the
 * given activity and passes it the request values and a MutableLiveData. It then returns that same
 * holder for the caller to observe. Several operations share one holder, so its observers react to
 * whichever of those calls delivers. The paged list and its network state stay null until
 * getOrderDetails runs, and each later call replaces both.
 */
package broz.outletmanager.liveOrders.orderDetails

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderDetails.DataSource.OrderItemDataSourceFactory
import broz.outletmanager.liveOrders.orderDetails.data.AddNewItemResponsedata
import broz.outletmanager.liveOrders.orderDetails.data.AdjustmentQuantityResponseData
import broz.outletmanager.liveOrders.orderDetails.data.ApplyItemReplacementResponseData
import broz.outletmanager.liveOrders.orderDetails.data.BarcodeItemDetailResponseData
import broz.outletmanager.liveOrders.orderDetails.data.CancelOrderResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderActionResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.orderDetails.data.RemoveOrderItemResponseData
import broz.outletmanager.liveOrders.orderDetails.data.UpdateItemPackedStatus
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.utils.NetworkState

class OrderItemPackingDetailsViewModel (application: Application): AndroidViewModel(application) {

  /**
   * Null until getOrderDetails assigns it, so read it only after that call.
   */
  var itemPagedList : LiveData<PagedList<OrderProductList>>? = null
  /**
   * Set alongside itemPagedList, and follows the networkState of whichever data source the factory
   * currently exposes.
   */
  var networkState : LiveData<NetworkState>? = null

  /**
   * Shared result holder for addNewItem, removeItemFromOrder, adjustQuantity and
   * updateItemQuantity.
   */
  val orderItemPackingDetailsResponseData = MutableLiveData<OrderItemPackingDetailsResponseData>()

  val itemDetailsResponseData  = MutableLiveData<BarcodeItemDetailResponseData>()
  val addNewItemResponseData  = MutableLiveData<AddNewItemResponsedata>()

  val removeOrderItemResponseData  = MutableLiveData<RemoveOrderItemResponseData>()

  val applyItemReplacementResponseData  = MutableLiveData<ApplyItemReplacementResponseData>()

  val adjustmentQuantityResponseData  = MutableLiveData<AdjustmentQuantityResponseData>()
  val orderItemPackedStatus  = MutableLiveData<OrderItemResponseData>()

  val orderActionResponseData  = MutableLiveData<OrderActionResponseData>()
  val cancelOrderResponseData  = MutableLiveData<CancelOrderResponseData>()

  val orderStatusUpdateResponseData  = MutableLiveData<OrderStatusUpdateResponseData>()

  fun getOrderDetails(dataSourceFactory: OrderItemDataSourceFactory): LiveData<PagedList<OrderProductList>>? {
    // Pages hold 10 items, and the initial load hint of 1 asks for a single item first.
    // Placeholders let unloaded positions appear as null entries when the data source reports a
    // total count.
    val config = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(10)
        .setInitialLoadSizeHint(1)
        .build()

    // switchMap subscribes again each time the factory publishes a new data source, for example
    // after an invalidation, so the state tracks the current source and not an earlier one.
    networkState = Transformations.switchMap(dataSourceFactory.itemLiveDataSource) { item ->
      item.networkState
    }
    // The builder takes data sources from the factory, and the same LiveData is kept in
    // itemPagedList and returned.
    itemPagedList = LivePagedListBuilder(dataSourceFactory, config).build()

    println("GetData")
    return itemPagedList
  }

  fun getBarCodeDetails(itemID: String, activity: FragmentActivity?,barcodeItemDetailResponseData: MutableLiveData<BarcodeItemDetailResponseData>,selectedSubcategory: String)
      : MutableLiveData<BarcodeItemDetailResponseData> {
    // The !! throws NullPointerException when activity is null, here and in each method below that
    // takes a nullable activity. Results go into the caller's holder, not into a field of this
    // class.
    LiveOrderRepository(activity!!).getBarcodeItem(itemID,selectedSubcategory,barcodeItemDetailResponseData)
    return barcodeItemDetailResponseData

  }
  fun applyItemReplacement(activity: FragmentActivity?,orderID:String,actualProductID:String,replacementProductID:String,replacementProductRate:String,replacementQuantity:String,catergoryId:String)
      : MutableLiveData<ApplyItemReplacementResponseData>{
    // The repository receives quantity before rate, the reverse of this method's parameter order,
    // and a fixed "0" just before the category id.
    LiveOrderRepository(activity!!).applyOrderItemReplacement(applyItemReplacementResponseData,orderID,actualProductID,replacementProductID,replacementQuantity,replacementProductRate,"0",catergoryId)
    return applyItemReplacementResponseData
  }
 /**
  * The pin and comments are passed to the repository unchanged, together with the status.
  */
 fun updateOrderStatus(activity: FragmentActivity?,orderId:String,orderStatus:String,orderComments:String,sPin:String): MutableLiveData<OrderStatusUpdateResponseData> {
    LiveOrderRepository(activity!!).updateOrderStatus(orderId, orderStatusUpdateResponseData,orderStatus,orderComments,sPin)
    return orderStatusUpdateResponseData
  }
  fun updateOrderItemStatus(updateItemPackedStatus: UpdateItemPackedStatus, activity: FragmentActivity?):
      MutableLiveData<OrderItemResponseData> {
    // The packed-status request object is passed on whole, and its fields are not checked here.
    LiveOrderRepository(activity!!).updateOrderItemPacked(updateItemPackedStatus, orderItemPackedStatus)
    return orderItemPackedStatus
  }
  fun addNewItem( activity: FragmentActivity?, orderID:String, newItemID:String, newItemPrice:String, newItemQuantity:String)
      : MutableLiveData<OrderItemPackingDetailsResponseData> {

    // Like removal, adjustment and quantity update, this uses the shared packing-details holder,
    // so an observer attached for any one of these calls also sees results from the others.
    LiveOrderRepository(activity!!).addNewItemToOrder(orderID, newItemID, newItemPrice, newItemQuantity, orderItemPackingDetailsResponseData)
    return orderItemPackingDetailsResponseData
  }

  fun removeItemFromOrder( activity: FragmentActivity?,orderId: String,productId: String)
      : MutableLiveData<OrderItemPackingDetailsResponseData>{
    LiveOrderRepository(activity!!).removeOrderItem(orderId,productId,orderItemPackingDetailsResponseData)
    return orderItemPackingDetailsResponseData
  }

  fun adjustQuantity(orderId:String,productId:String,orderUnit:String, adjustQuantity:String,activity: FragmentActivity?,discountPrice:String,actualweight:String,tilAdjustAmount:String)
      : MutableLiveData<OrderItemPackingDetailsResponseData> {
    // The values are passed by position, with the holder fifth, between adjustQuantity and
    // discountPrice. Keep that order when editing either signature.
    LiveOrderRepository(activity!!).adjustQuantity(orderId, productId, orderUnit, adjustQuantity,orderItemPackingDetailsResponseData,discountPrice,actualweight,tilAdjustAmount)

    return orderItemPackingDetailsResponseData

  }
  fun updateItemQuantity( activity: FragmentActivity?,orderId:String,productId:String,adjustQuantity:String):
      MutableLiveData<OrderItemPackingDetailsResponseData> {
    // Unlike adjustQuantity, this sends only the new quantity, with no unit, price or weight.
    LiveOrderRepository(activity!!).updateItemQuantity(orderId,productId,adjustQuantity,orderItemPackingDetailsResponseData)
    return orderItemPackingDetailsResponseData
  }

  fun updateAction( activity: FragmentActivity?,orderID:String,selectedAction:String)
      : MutableLiveData<OrderActionResponseData> {
    LiveOrderRepository(activity!!).updateOrderAction(orderID,selectedAction,orderActionResponseData)
    return orderActionResponseData
  }
  fun cancelOrder(orderId: String, reason: String, pin: String, managerId: String, outletId: String, vendorId: String, requireActivity: FragmentActivity)
      : MutableLiveData<CancelOrderResponseData> {

    // Takes a non-null activity, so no !! is needed here. Every cancellation returns the same
    // cancelOrderResponseData instance.
    LiveOrderRepository(requireActivity)
        .cancelOrder(orderId, reason, pin, managerId, outletId, vendorId,cancelOrderResponseData)

    return cancelOrderResponseData
  }
}
