/*
 * Loads the product lines of one scheduled order for the paging library in a single blocking
 * request. It reports progress through two NetworkState LiveData values and publishes the whole
 * response body to a LiveData owned by the caller. The request is built from the order id plus the
 * outlet and vendor ids read from Session. Only loadInitial does any work, so the list holds
 * whatever the first response returns.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsRequestData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

/**
 * The response LiveData is supplied by the caller and only written here, so whoever created it can
 * observe every body this source receives.
 */
class ScheduledOrderDetailsDataSource(
    val context: Context,
    private val scheduledOrderItemDetailsResponseData: MutableLiveData<ScheduledOrderItemDetailsResponseData>,
    val orderId: String
) : PageKeyedDataSource<String, OrderProductList>() {

    /**
     * Private and mirrors networkState step for step; outside observers see progress only through
     * networkState.
     */
    private val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Running count of received items, starting at 0 for each instance and increased only in the
     * status 2 branch.
     */
    var start = 0

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, OrderProductList>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        // A new service is built on every call; execute() below runs the request synchronously on
        // the calling thread, and postValue lets the states be set from any thread.
        val service = ServiceGenerator(context).createService(PostApi::class.java)
        val getSchedules = service.getScheduledOrderItemDetails(
            ScheduledOrderItemDetailsRequestData(
                "1",
                orderId,
                Session.getSession("outletId", context),
                Session.getSession("vendorId", context)
            )
        )
        println("Initial Load")
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {
            val response = getSchedules.execute()
            // A missing body or product list yields an empty list instead of null; for example, a
            // null body gives items = [] and a null status, which takes the else branch.
            val items: List<OrderProductList> = response.body()?.orderProductList?.map { it } ?: emptyList()

            // Status 2 adds the item count to start and marks loading done without passing items
            // to the callback; any other status, including null, hands the items to the paging
            // list with previous key "1" and next key "3".
            if (response.body()?.status?.toInt() == 2) {
                networkState.postValue(NetworkState.LOADED)
                start += items.size
                initialLoading.postValue(NetworkState.LOADED)
            } else {
                callback.onResult(items, "1", "3")
                networkState.postValue(NetworkState.LOADED)
                initialLoading.postValue(NetworkState.LOADED)
            }
            // Posted after either branch, so observers receive the raw body, possibly null,
            // whatever the status.
            scheduledOrderItemDetailsResponseData.postValue(response.body())

        } catch (e: IOException) {
            e.printStackTrace()
            // Network failures set both states to FAILED with the exception message; exceptions
            // other than IOException are not caught here.
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }
    }

    /**
     * Left empty, so no further pages load and the next key "3" from loadInitial is never
     * requested.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderProductList>
    ) {
        // All items arrive with the initial load
    }


    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderProductList>
    ) {
        // All items arrive with the initial load
    }


}
