/*
 * Holds the state for the in-process orders screen: a paged list of orders with its network state,
 * and one LiveData per driver or status request. getData must be called first, since it fills
 * itemPagedList and networkState from a data source factory. The other methods forward to
 * LiveOrderRepository, passing one of the view model's own LiveData objects for the result and
 * returning that same object. Repeated calls therefore all report into one stream that outlives
 * configuration changes.
 */
package broz.outletmanager.liveOrders.orderInProcess

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderInProcessResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverDirectDispatchResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverListResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AssignDriverResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AvailableDriverListResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess
import broz.outletmanager.liveOrders.orderInProcess.dataSource.OrderInProcessDataSource
import broz.outletmanager.liveOrders.orderInProcess.dataSource.OrderInProcessDataSourceFactory
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.utils.NetworkState

class OrderInProcessFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on first use with the application, so the repository is not built until a request is
     * made.
     */
    private val liveOrderRepository: LiveOrderRepository by lazy { LiveOrderRepository(application) }
    var itemPagedList: LiveData<PagedList<OrderInProcess>>? = null
    var networkState: LiveData<NetworkState>? = null

    val orderInProcessResponseData = MutableLiveData<OrderInProcessResponseData>()
    val showLoading = MutableLiveData<Boolean>()
    val availableDriverListResponseData = MutableLiveData<AvailableDriverListResponseData>()
    val assignDriverResponseData = MutableLiveData<AssignDriverResponseData>()
    val allDriverListResponseData = MutableLiveData<AllDriverListResponseData>()
    val allDriverDirectDispatchResponseData = MutableLiveData<AllDriverDirectDispatchResponseData>()
    val orderStatusUpdateResponseData = MutableLiveData<OrderStatusUpdateResponseData>()


    /**
     * Loading is shown from the start, before any request has answered.
     */
    init {
        showLoading.value = true
    }


    fun getData(itemDataSourceFactory: OrderInProcessDataSourceFactory): LiveData<PagedList<OrderInProcess>>? {
        // Pages hold 10 items and the first load is hinted at 1 item; with placeholders enabled,
        // the list can reserve slots for items not yet loaded if the source reports a total count.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()

        // switchMap follows itemLiveDataSource, so when the factory creates a new source the
        // exposed state moves to that source's networkState.
        networkState = Transformations.switchMap(itemDataSourceFactory.itemLiveDataSource, OrderInProcessDataSource::networkState)
        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config).build()
        println("GetData")
        return itemPagedList
    }

    fun updateOrderStatus(
        activity: FragmentActivity?,
        orderId: String,
        orderStatus: String,
        sPin: String
    ): MutableLiveData<OrderStatusUpdateResponseData> {
        // The fourth argument is always an empty string here; the result arrives later in
        // orderStatusUpdateResponseData.
        liveOrderRepository.updateOrderStatus(
            orderId,
            orderStatusUpdateResponseData,
            orderStatus,
            "",
            sPin
        )
        return orderStatusUpdateResponseData
    }


    fun getAvailableDriverList(activity: FragmentActivity?): MutableLiveData<AvailableDriverListResponseData> {
        liveOrderRepository.getAvailableDriverList(availableDriverListResponseData)
        return availableDriverListResponseData

    }

    fun assignDriver(
        activity: FragmentActivity?,
        orderId: String,
        driverid: String
    ): MutableLiveData<AssignDriverResponseData> {
        liveOrderRepository.assignDriver(orderId, driverid, assignDriverResponseData)
        return assignDriverResponseData
    }

    /**
     * Returns nothing; callers observe allDriverListResponseData for the result.
     */
    fun getAllDriversList(activity: FragmentActivity?, vendorId: String) {
        liveOrderRepository.getDriverFromAllDriver(
            vendorId,
            allDriverListResponseData
        )
    }

    fun assignFromAllDriver(
        activity: FragmentActivity?,
        orderId: String,
        driverId: String
    ): MutableLiveData<AllDriverDirectDispatchResponseData> {
        liveOrderRepository.assignDriverFromAllDriver(
            orderId,
            driverId,
            allDriverDirectDispatchResponseData
        )
        return allDriverDirectDispatchResponseData
    }


}
