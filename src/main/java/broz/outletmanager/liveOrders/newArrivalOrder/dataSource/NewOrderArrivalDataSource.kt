/*
 * Fetches the first page of new-arrival orders for the paging library. loadInitial builds a
 * request from the outlet and vendor ids stored in the session and runs it on the calling thread.
 * It then posts the whole response to the shared LiveData, saves the order count in the session
 * and hands the order list to the paging callback. networkState and initialLoading track progress
 * as LOADING, then LOADED or FAILED.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.dataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import broz.outletmanager.R
import broz.outletmanager.data.OrderListRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrivalResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import java.io.IOException

class NewOrderArrivalDataSource(
    val context: Context,
    val newOrderArrivalResponseData: MutableLiveData<NewOrderArrivalResponseData>
) : PageKeyedDataSource<String, NewOrderArrival>() {

    /**
     * Updated only through postValue, which may be called from a non-main thread; this matches the
     * blocking execute() call below.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    private val initialLoading = MutableLiveData<NetworkState>()
    /**
     * Running total of received items: after a first page of 15 orders, start is 15.
     */
    var start: Int = 0
    val skipSize = 20
    /**
     * Grows by skipSize after each successful initial load, so 0 becomes 20.
     */
    var nextSkip = 0

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, NewOrderArrival>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        // fetch the first page of new orders synchronously
        val postService = ServiceGenerator(context).createService(PostApi::class.java)
        postService.apply {
            val call = getNewOrderArrivalList(
                OrderListRequestData(
                    "1", Session.getSession(
                        "outletId", context
                    ), Session.getSession("vendorId", context), "1"
                )
            )
            networkState.postValue(NetworkState.LOADING)
            initialLoading.postValue(NetworkState.LOADING)
            try {
                // Blocks until the response arrives; only IOException is caught, and on that path
                // the callback is not called.
                val response = call.execute()
                // A null body or null detail gives an empty list, so the callback still gets a
                // list.
                val details: List<NewOrderArrival> = response.body()?.detail?.map { it } ?: emptyList()
                newOrderArrivalResponseData.postValue(response.body())
                // If the body is null, the safe call yields null and toString() stores the text
                // "null".
                Session.save(
                    context.getString(R.string.newOrderArrivalCount),
                    response.body()?.count.toString(),
                    context
                )
                networkState.postValue(NetworkState.LOADED)
                start += details.size
                initialLoading.postValue(NetworkState.LOADED)
                // "1" and "3" become the previous and next page keys, so a later loadAfter would
                // receive "3" as its key.
                callback.onResult(details, "1", "3")
                nextSkip += skipSize
            } catch (e: IOException) {
                e.printStackTrace()
                // Both state LiveData carry the exception message so observers can show it.
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
                initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, NewOrderArrival>
    ) {

    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, NewOrderArrival>
    ) {

    }

}
