/*
 * Holds the paged list of processed orders and its network state for a screen, and passes order
 * status updates to the repository. Call getData before reading networkState or itemPagedList,
 * since both stay null until it builds them from the factory.
 */
package broz.outletmanager.liveOrders.orderProcessed

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderProcessedResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed
import broz.outletmanager.liveOrders.orderProcessed.dataSource.OrderProcessedDataSourceFactory
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.utils.NetworkState

class OrderProcessedViewModel(application: Application) : AndroidViewModel(application) {

    var networkState: LiveData<NetworkState>? = null


    val showLoading = MutableLiveData<Boolean>()

    init {
        // Starts true so the screen shows loading before the first page arrives.
        showLoading.value = true

    }

    fun getData(itemDataSourceFactory: OrderProcessedDataSourceFactory): LiveData<PagedList<OrderProcessed>>? {

        // Each page holds 10 items, the first load hint asks for only 1, and placeholders are
        // enabled.
        val config = PagedList.Config.Builder().setEnablePlaceholders(true)
            .setPageSize(10).setInitialLoadSizeHint(1).build()

        // Follows whichever data source the factory currently exposes, so a replacement source
        // also replaces the state stream.
        networkState =
            Transformations.switchMap(itemDataSourceFactory.itemLiveDataSource) { it.networkState }

        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config).build()
        println("GetData")
        return itemPagedList
    }

    var itemPagedList: LiveData<PagedList<OrderProcessed>>? = null

    val orderProcessedResponseData = MutableLiveData<OrderProcessedResponseData>()
    val orderStatusUpdateResponseData = MutableLiveData<OrderStatusUpdateResponseData>()
    fun confirmPin() {

    }

    /**
     * Returns the same shared LiveData on every call, so observers see the response from any call.
     */
    fun updateOrderStatus(
        activity: FragmentActivity?,
        orderId: String,
        orderStatus: String,
        sPin: String
    ): MutableLiveData<OrderStatusUpdateResponseData> {

        // Builds a new repository for each call and hands it orderStatusUpdateResponseData to hold
        // the result.
        LiveOrderRepository(activity!!)

            .updateOrderStatus(
                orderId,
                orderStatusUpdateResponseData,
                orderStatus,
                "",
                sPin
            )

        return orderStatusUpdateResponseData
    }
}
