/*
 * Exposes the paged product list of a scheduled order and a cancel action to the UI.
 * getOrderDetails connects a data source factory to a LiveData of paged items and a matching
 * network-state stream. It stores both in nullable fields, which stay null until it is first
 * called. cancelOrder sends a cancellation through the repository and hands back a LiveData owned
 * by the ViewModel.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.liveOrders.scheduledOrders.data.CancelScheduledOrderResponseData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsResponseData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.dataSource.ScheduledOrderDetailsDataSource
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.dataSource.ScheduledOrderDetailsDataSourceFactory
import broz.outletmanager.utils.NetworkState

class ScheduledOrderItemDetailsViewModel: ViewModel() {

    /**
     * Replaced on every getOrderDetails call, so observers must subscribe to the newly returned
     * instance.
     */
    var itemPagedList: LiveData<PagedList<OrderProductList>>? = null
    var networkState: LiveData<NetworkState>? = null
    val scheduledOrderItemDetailsResponseData = MutableLiveData<ScheduledOrderItemDetailsResponseData>()
    val cancelScheduledOrderResponseData = MutableLiveData<CancelScheduledOrderResponseData>()

    fun getOrderDetails(dataSourceFactory: ScheduledOrderDetailsDataSourceFactory): LiveData<PagedList<OrderProductList>>? {
        val config: PagedList.Config

        config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()
        // switchMap follows whichever data source the factory currently publishes, so once a new
        // source replaces an old one, the state comes only from the new source.
        networkState = Transformations.switchMap<ScheduledOrderDetailsDataSource, NetworkState>(
            dataSourceFactory.itemLiveDataSource,
            ScheduledOrderDetailsDataSource::networkState
        )
        // Keys are String, so the factory must produce a String-keyed data source.
        itemPagedList = LivePagedListBuilder<String, OrderProductList>(dataSourceFactory, config).build()
        println("GetData")
        return itemPagedList
    }

    fun cancelOrder(
        orderId: String,
        reason: String,
        pin: String,
        managerId: String,
        outletId: String,
        vendorId: String,
        requireActivity: FragmentActivity
    ): MutableLiveData<CancelScheduledOrderResponseData> {
        // A new repository is built for each call from the given activity.
        val userRepo = LiveOrderRepository(requireActivity)

        userRepo.cancelScheduledOrder(
            orderId,
            reason,
            pin,
            managerId,
            outletId,
            vendorId,
            cancelScheduledOrderResponseData
        )
        // The same field is returned each time, so repeated cancels all deliver into one LiveData.
        return cancelScheduledOrderResponseData
    }
}
