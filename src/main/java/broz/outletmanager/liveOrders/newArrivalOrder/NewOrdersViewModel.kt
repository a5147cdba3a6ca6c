/*
 * Builds a paged live list of arriving orders from a data source factory, exposes that source's
 * network state, and passes order status and sales-person requests to the live order repository.
 * getData must run before itemPagedList or networkState are read. Each response LiveData is
 * created once, so repeated calls return the same instance.
 */
package broz.outletmanager.liveOrders.newArrivalOrder

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.liveOrders.newArrivalOrder.data.AssignSalesPersonResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrivalResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.dataSource.NewOrderArrivalDataSource
import broz.outletmanager.liveOrders.newArrivalOrder.dataSource.OrderDataSourceFactory
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.utils.NetworkState

class NewOrdersViewModel(application: Application) : AndroidViewModel(application) {

     /**
      * Null until getData runs, and each later call replaces it with a new list.
      */
     internal var itemPagedList: LiveData<PagedList<NewOrderArrival>>? = null
     internal var networkState:LiveData<NetworkState>? = null
     val showLoading: MutableLiveData<Boolean> = MutableLiveData()
     internal val newOrderArrivalResponseData: MutableLiveData<NewOrderArrivalResponseData> = MutableLiveData()
     internal val orderStatusUpdateResponseData: MutableLiveData<OrderStatusUpdateResponseData> = MutableLiveData()
     internal val assignSalesPersonResponseData:MutableLiveData<AssignSalesPersonResponseData> = MutableLiveData()

     init {
          // Starts true, and nothing in this class sets it back to false.
          showLoading.value = true
     }

     fun getData(itemDataSourceFactory:OrderDataSourceFactory):LiveData<PagedList<NewOrderArrival>>?
     {
          // Page size and initial load hint are both one, so each load fetches a single order.
          val config = PagedList.Config.Builder().
                  setEnablePlaceholders(true)
                  .setPageSize(1)
                  .setInitialLoadSizeHint(1)
                  .build()

          // Follows whichever data source the factory last emitted, so a replaced source switches
          // the state to the new source's network state.
          networkState=Transformations.switchMap<NewOrderArrivalDataSource, NetworkState>(itemDataSourceFactory.itemLiveDataSource) {
               it.networkState
          }

          itemPagedList= LivePagedListBuilder(itemDataSourceFactory, config)
                  .build()
          println("GetData")
          return itemPagedList
     }

     fun updateOrderStatus(activity: FragmentActivity?,orderId: String,orderStatus: String,sPin:String): MutableLiveData<OrderStatusUpdateResponseData> {
          // Throws NullPointerException if activity is null. Each call makes a new repository and
          // hands it the shared LiveData.
          LiveOrderRepository(activity!!).updateOrderStatus(orderId,orderStatusUpdateResponseData,orderStatus,"",sPin)
          return orderStatusUpdateResponseData
     }

     fun assignSalesPerson(activity: FragmentActivity?, orderId: String, salesPersonId: String, packingByAdmin: String):MutableLiveData<AssignSalesPersonResponseData> {
          // Uses the same pattern as updateOrderStatus, reporting through the shared assignment
          // LiveData.
          LiveOrderRepository(activity!!).assignSalesPerson(orderId,assignSalesPersonResponseData,salesPersonId,packingByAdmin)
          return assignSalesPersonResponseData
     }
}
