/*
 * Fetches the processed-orders list for the outlet and vendor stored in the session as one
 * blocking request inside the paging library's initial load. Progress goes out through two
 * LiveData network states, and the server's order count is saved to the session. The result is
 * handed to the paging callback with fixed page keys.
 */
package broz.outletmanager.liveOrders.orderProcessed.dataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import broz.outletmanager.R
import broz.outletmanager.data.OrderListRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderProcessedResponseData
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import java.io.IOException


class OrderProcessedDataSource(context: Context) :
    PageKeyedDataSource<String, OrderProcessed>() {

    var start = 0

    var nextSkip = 0

    val skipSize = 20

    /**
     * Receives LOADING, then LOADED or FAILED with the exception message; postValue is used
     * because loadInitial runs off the main thread.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Follows the same LOADING, LOADED or FAILED sequence as networkState, but only for this
     * initial load.
     */
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData()

    val context: Context = context

    override fun loadInitial(
        params: LoadInitialParams<String>, callback: LoadInitialCallback<String, OrderProcessed>
    ) {

        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        // The request body uses fixed literals around the outletId and vendorId read from Session,
        // so every load asks for the same data.
        val call=

            ServiceGenerator(context).createService(PostApi::class.java)
                .getOrderProcessed(
                OrderListRequestData("1",Session.getSession( "outletId",context),Session.getSession( "vendorId",context),"3"))
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)

        try {

            // execute() blocks the calling thread until the response arrives. A null body, or a
            // body whose detail is null, gives an empty list, so the callback still gets a result.
            val response: OrderProcessedResponseData? = call.execute().body()
            val items = if (response == null || response.detail == null) {
                ArrayList<OrderProcessed>()
            } else {
                ArrayList(response.detail!!)
            }

            // The count is stored as text under a key taken from a string resource, so other code
            // can read it back through Session.
            Session.save(
                    context.getString(R.string.orderProcessedCount),
                    response?.count.toString(),
                    context)

            networkState.postValue(NetworkState.LOADED)
            // For example, 12 items move start from 0 to 12, while nextSkip goes from 0 to 20
            // regardless of how many items came back.
            start += items.size
            initialLoading.postValue(NetworkState.LOADED)
            // Fixed keys "1" and "3" are passed as the previous and next page keys.
            callback.onResult(items, "1", "3")
            nextSkip += skipSize

        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))

        }

    }


    override fun loadBefore(
        params: LoadParams<String>, callback: LoadCallback<String, OrderProcessed>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<String>, callback: LoadCallback<String, OrderProcessed>
    ) {

    }


}
