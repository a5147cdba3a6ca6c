/*
 * Holds LiveData for the scheduled-orders screen. getData builds a paged list from a
 * ScheduledDataSourceFactory and exposes the current source's network state. Each action method
 * creates a LiveOrderRepository, hands it one of this ViewModel's MutableLiveData to fill, and
 * returns that same object. Repeated calls therefore share one LiveData per action, so an observer
 * from an earlier call also sees later results.
 */
package broz.outletmanager.liveOrders.scheduledOrders

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import broz.outletmanager.liveOrders.newArrivalOrder.data.AssignSalesPersonResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.liveOrders.scheduledOrders.data.ConvertToOrderResponseData
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrdersResponseData
import broz.outletmanager.liveOrders.scheduledOrders.dataSource.ScheduledDataSourceFactory
import broz.outletmanager.utils.NetworkState

class ScheduledOrdersViewModel(application: Application) : AndroidViewModel(application) {

    val showLoading = MutableLiveData<Boolean>()
    internal val scheduledOrdersResponseData = MutableLiveData<ScheduledOrdersResponseData>()
    internal val orderStatusUpdateResponseData = MutableLiveData<OrderStatusUpdateResponseData>()
    val assignSalesPersonResponseData = MutableLiveData<AssignSalesPersonResponseData>()

    internal val convertOrderResponseData = MutableLiveData<ConvertToOrderResponseData>()
    internal var itemPagedList: LiveData<PagedList<ScheduledOrder>>? = null
    internal var networkState: LiveData<NetworkState>? = null

    /**
     * Each call replaces itemPagedList and networkState, and observers of previously returned
     * LiveData stay bound to the old objects. With page size 1 and initial hint 1, items are
     * requested one at a time, with placeholders enabled.
     */
    fun getData(
        itemDataSourceFactory: ScheduledDataSourceFactory
    ): LiveData<PagedList<ScheduledOrder>>? {

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(1)
            .setInitialLoadSizeHint(1)
            .build()

        // switchMap follows itemLiveDataSource, so when the factory creates a new source,
        // networkState moves to that source's state.
        networkState =
            Transformations.switchMap(itemDataSourceFactory.itemLiveDataSource) { dataSource -> dataSource.networkState }

        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config).build()

        println("GetData")
        return itemPagedList
    }

    init {
        // Loading is flagged true as soon as the ViewModel is created, before any data is
        // requested.
        showLoading.value = true
    }

    fun updateOrderStatus(activity: FragmentActivity?,
                                   orderId: String, orderStatus: String,sPin:String): MutableLiveData<OrderStatusUpdateResponseData> {
        // A null activity throws here before any request is made.
        val repository = LiveOrderRepository(activity!!)
        repository.updateOrderStatus(
            orderId,
            this.orderStatusUpdateResponseData,
            orderStatus,
            "",
            sPin,
        )
        return orderStatusUpdateResponseData
    }

    fun assignSalesPerson(activity: FragmentActivity?,
                                   orderId: String, salesPersonId: String,packingByAdmin: String): MutableLiveData<AssignSalesPersonResponseData> {
        // Results land in assignSalesPersonResponseData, which is public, unlike the other
        // response holders.
        val repository = LiveOrderRepository(activity!!)
        repository.assignSalesPerson(
            orderId,
            this.assignSalesPersonResponseData,
            salesPersonId,
            packingByAdmin
        )
        return assignSalesPersonResponseData
    }

    /**
     * Takes a Context directly instead of an activity, so it has no null check.
     */
    fun convertToOrder(scheduleId: String, requireContext: Context): MutableLiveData<ConvertToOrderResponseData> {
        val repository = LiveOrderRepository(requireContext)
        repository.convertToOrder(scheduleId, this.convertOrderResponseData)
        return convertOrderResponseData
    }

}
