/*
 * Loads cancelled orders for the outlet and vendor stored in Session and hands them to the Paging
 * library as one initial page. loadInitial runs the request synchronously with execute() and
 * reports progress on two LiveData streams, initialLoading and networkState. It posts LOADING
 * before the request and LOADED once a response has been parsed. The counters start and nextSkip
 * are instance state that change after each successful load.
 */
package broz.outletmanager.liveOrders.orderCancelled.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.R
import broz.outletmanager.data.OrderListRequestData
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

class OrderCancelledDataSource(val context: Context) : PageKeyedDataSource<Int, OrderCancelled>() {
    var start = 0
    val skipSize = 20
    val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    var nextSkip = 0

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, OrderCancelled>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        val response = ServiceGenerator(context).createService(PostApi::class.java).getOrderCancelled(OrderListRequestData("1",
                Session.getSession("outletId", context), Session.getSession("vendorId", context), "4"))
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {
            val liveOrderResponseList = response.execute().body()
            // A missing body or detail list is treated as an empty page
            val listData = liveOrderResponseList?.detail?.map { it } ?: emptyList()
            // The stored in-process count is reset to "0" on every successful response, even when
            // the list is empty.
            Session.save(context.getString(R.string.orderInProcessCount), "0", context)
            networkState.postValue(NetworkState.LOADED)
            // start adds up the rows received, so a page of 20 rows moves it from 0 to 20.
            start += listData.size
            initialLoading.postValue(NetworkState.LOADED)
            // skipSize (20) is passed as the previous-page key and nextSkip as the next-page key.
            // nextSkip only grows by 20 after this call, so the first load passes 0.
            callback.onResult(listData, skipSize, nextSkip)
            nextSkip += skipSize
        } catch (e: IOException) {
            // On an I/O failure the callback is never invoked, and both LiveData streams keep the
            // LOADING value they last received.
            e.printStackTrace()
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, OrderCancelled>) {

    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, OrderCancelled>) {

    }
}
