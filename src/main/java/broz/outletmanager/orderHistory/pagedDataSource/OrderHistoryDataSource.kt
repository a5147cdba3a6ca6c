/*
 * Loads order history one page at a time from the PostApi service. The request filters come from
 * values stored in Session. The first page is fetched with a blocking call on the paging thread,
 * and later pages with an enqueued Retrofit callback. A running offset in nextSkip decides which
 * rows each request asks for. Both paths report progress through networkState, and loadInitial
 * also reports through initialLoading.
 */
package broz.outletmanager.orderHistory.pagedDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.orderHistory.data.OrderHistoryData
import broz.outletmanager.orderHistory.data.OrderHistoryRequestData
import broz.outletmanager.orderHistory.data.OrderHistoryResponseData
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryDataSource(val context: Context) :
    PageKeyedDataSource<String, OrderHistoryData>() {
    /**
     * This offset is sent with every request and grows by skipSize only after a page succeeds, so
     * it goes 0, 20, 40. A failed request leaves it unchanged, and a retry asks for the same rows.
     */
    var nextSkip = 0
    /**
     * Running count of the rows received across all pages. It is only added to here and never
     * read.
     */
    var start = 0
    var skipSize = 20
    /**
     * Private and not exposed, so only networkState can be observed from outside.
     */
    private val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, OrderHistoryData>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        // Session values are read again on every load, so filters saved before the source is
        // invalidated apply to the next source's first page.
        val itemRequestData = OrderHistoryRequestData(
            "1",
            Session.getSession("outletId",context),
            Session.getSession("vendorId",context),
            Session.getSession("OrderFilterOrderId",context),
            Session.getSession("OrderFilterFromDate",context),
            Session.getSession("OrderFilterToDate",context),
            "20",
            nextSkip,
            "30"
        )
        val itemAPI = ServiceGenerator(context).createService(PostApi::class.java)
        val call = itemAPI.getOrderHistory(itemRequestData)
        println("Initial Load")
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        // execute() blocks the calling thread, which the paging library allows in loadInitial.
        // Only IOException is caught; any other exception propagates to the caller.
        try {
            val response: OrderHistoryResponseData? = call.execute().body()
            // A null body, or a null detail list, becomes an empty page instead of a null.
            val items = response?.detail?.toList().orEmpty()
            networkState.postValue(NetworkState.LOADED)
            start += items.size
            initialLoading.postValue(NetworkState.LOADED)
            // Gives the first page with "1" as the key before it and "2" as the key after it.
            // loadAfter ignores the key it gets back and pages by nextSkip instead.
            callback.onResult(items, "1", "2")
            nextSkip += skipSize
        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            // On an IOException the callback is never called and nextSkip stays at its current
            // value.
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }


    }

    /**
     * Runs when the list nears its end. It uses the same request as loadInitial, differing only in
     * the current nextSkip, and returns its result on a Retrofit callback thread.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderHistoryData>
    ) {
        networkState.postValue(NetworkState.LOADING)
        val itemRequestData = OrderHistoryRequestData(
            "1",
            Session.getSession("outletId",context),
            Session.getSession("vendorId",context),
            Session.getSession("OrderFilterOrderId",context),
            Session.getSession("OrderFilterFromDate",context),
            Session.getSession("OrderFilterToDate",context),
            "20",
            nextSkip,
            "30"
        )
        ServiceGenerator(context)
            .createService(PostApi::class.java)
            .getOrderHistory(itemRequestData)
            .enqueue(object : Callback<OrderHistoryResponseData> {
                override fun onFailure(call: Call<OrderHistoryResponseData>, t: Throwable) {
                    // Transport failures are only reported through networkState. The callback is
                    // not invoked.
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                }

                override fun onResponse(
                    call: Call<OrderHistoryResponseData>,
                    item: Response<OrderHistoryResponseData>
                ) {
                    // A non-2xx response skips the result and the offset step, and posts FAILED
                    // with the HTTP message instead.
                    if (item.isSuccessful) {
                        val data = item.body()
                        val items = data?.detail?.toList().orEmpty()
                        start += items.size
                        if (item.isSuccessful) {
                            data?.let {
                                // The page is passed on only when a body exists, and it carries a
                                // constant next key.
                                callback.onResult(items, "")
                                networkState.postValue(NetworkState.LOADED)
                            }
                        } else
                            networkState.postValue(
                                NetworkState(
                                    NetworkState.Status.FAILED,
                                    item.message()
                                )
                            )
                        networkState.postValue(NetworkState.LOADED)
                        // The offset moves on only after a successful HTTP response. For example,
                        // after the first page nextSkip is 20, and it is 40 once this page
                        // arrives.
                        nextSkip += skipSize
                    } else
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, item.message()))
                }
            })

    }

    /**
     * Paging runs only forward from the first page, so no earlier pages are loaded.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderHistoryData>
    ) {
    }


}
