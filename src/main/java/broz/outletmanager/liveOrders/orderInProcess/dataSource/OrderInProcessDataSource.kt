/*
 * Loads in-process orders for the outlet and vendor kept in the session, as a page-keyed paging
 * source. Only loadInitial does work: it marks both status holders as loading, builds the request,
 * runs it synchronously, stores the reported count in the session, publishes the whole response
 * body to the LiveData given by the factory, then hands the detail list to the paging callback. An
 * IOException instead marks both holders failed with its message and leaves the callback uncalled.
 */
package broz.outletmanager.liveOrders.orderInProcess.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.R
import broz.outletmanager.data.OrderListRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderInProcessResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

class OrderInProcessDataSource(val context: Context, val orderInProcessResponseData: MutableLiveData<OrderInProcessResponseData>) :
    PageKeyedDataSource<String, OrderInProcess>() {

    var nextSkip = 0
    var start = 0

    /**
     * loadInitial posts the same states here and to initialLoading.
     */
    val networkState = MutableLiveData<NetworkState>()

    val initialLoading = MutableLiveData<NetworkState>()
    val skipSize = 20

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, OrderInProcess>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        val postApi = ServiceGenerator(context).createService(PostApi::class.java)
        val call = postApi.getOrderInProcess(
            OrderListRequestData(
                "1",
                Session.getSession("outletId", context),
                Session.getSession("vendorId", context),
                "2"
            )
        )

        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {
            // Blocks the calling thread, which the paging library keeps off the main thread for
            // loadInitial.
            val response = call.execute()
            // A null body or null detail gives an empty list, so the callback still gets a result.
            val items = response.body()?.detail?.toMutableList() ?: listOf()
            Session.save(context.getString(R.string.orderInProcessCount), response.body()?.count.toString(), context)
            orderInProcessResponseData.postValue(response.body())
            networkState.postValue(NetworkState.LOADED)
            // Counts delivered orders, e.g. 12 orders leave start at 12.
            start += items.size
            initialLoading.postValue(NetworkState.LOADED)
            callback.onResult(items, "1", "3")
            // Advances by skipSize whatever the item count, so 0 becomes 20.
            nextSkip += skipSize

        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderInProcess>
    ) {

    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderInProcess>
    ) {

    }
}
