/*
 * Loads an order's product list as a single page by calling the order-details API synchronously,
 * then passes the items to the paging callback and the whole response to a shared LiveData. Both
 * network states go to LOADING before the call and to LOADED or FAILED after it. Only loadInitial
 * fetches anything, because loadAfter and loadBefore are empty.
 */
package broz.outletmanager.liveOrders.orderDetails.DataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsRequestData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import java.io.IOException

class OrderItemPackingDataSource(
    val context: Context,
    private val orderItemPackingDetailsResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>,
    val orderID: String
) : PageKeyedDataSource<String, OrderProductList>() {

    /**
     * Tracks only the first load and mirrors networkState inside loadInitial.
     */
    private val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, OrderProductList>
    ) {
        //updating network states
        initialLoading.postValue(NetworkState.LOADING)
        // postValue works from any thread, which matters because execute below blocks whichever
        // thread runs this method.
        networkState.postValue(NetworkState.LOADING)

        //getting the first page
        val call = ServiceGenerator(context).createService(PostApi::class.java)
        // The request carries the outlet and vendor IDs stored in Session, the language "en" and
        // this source's orderID.
        val res = call.getOrderDetails(
            OrderItemPackingDetailsRequestData(
                Session.getSession("outletId", context),
                "en",
                orderID,
                Session.getSession("vendorId", context)
            )
        )
        println("Initial Load")
        //updating network states
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)

        //make sync call
        try {
            val repoResponse = res.execute()
            val data = repoResponse.body()
            // When the body's status parses to 2, the load ends with LOADED states and no onResult
            // call; any other status, a null status or a null body goes to the else branch.
            if (data != null && data.status != null && Integer.parseInt(data.status).equals(2)) {
                networkState.postValue(NetworkState.LOADED)
                initialLoading.postValue(NetworkState.LOADED)
            } else {
                // Copies the list, or uses an empty list when the body or its list is null; the
                // items then go to onResult with previous key "1" and next key "3".
                val items: List<OrderProductList> =
                    if (data != null && data.orderProductList != null) ArrayList(data.orderProductList) else emptyList()
                //passing the loaded data
                callback.onResult(items, "1", "3")
                networkState.postValue(NetworkState.LOADED)
                initialLoading.postValue(NetworkState.LOADED)
            }
            // Runs after either branch, so observers get the raw body even when it is null or its
            // status was 2.
            orderItemPackingDetailsResponseData.postValue(repoResponse.body())
        } catch (e: IOException) {
            // On a network error neither the callback nor the response LiveData is updated; the
            // states turn FAILED.
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }

    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderProductList>
    ) {

    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderProductList>
    ) {

    }
}
