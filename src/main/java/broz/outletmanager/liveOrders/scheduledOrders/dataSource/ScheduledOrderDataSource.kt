/*
 * Loads scheduled orders for a paged list. loadInitial makes one blocking request keyed by the
 * outlet and vendor ids from Session, posts the raw response to the shared LiveData, saves the
 * order count and hands the orders to paging. Progress and failure go to networkState and
 * initialLoading.
 */
package broz.outletmanager.liveOrders.scheduledOrders.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.R
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrderRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrdersResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

import retrofit2.Response

class ScheduledOrderDataSource(
    val context: Context,
    private val scheduledOrdersResponseData: MutableLiveData<ScheduledOrdersResponseData>
) : PageKeyedDataSource<String, ScheduledOrder>() {

    private val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Counters of fetched rows: a first page of 12 rows leaves start at 12 and nextSkip at 20,
     * since nextSkip always grows by skipSize.
     */
    var nextSkip = 0
    var start=0
    val skipSize=20
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ScheduledOrder>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        val postApi =
            ServiceGenerator(context).createService(PostApi::class.java)
        val call =
            postApi.getScheduledOrderData(
                ScheduledOrderRequestData(
                    "1",Session.getSession(
                        "outletId",
                        context
                    ), Session.getSession(
                        "vendorId",
                        context
                    )
                )
            )
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {
            // execute blocks until the response arrives; paging runs loadInitial on a background
            // thread, hence postValue throughout.
            val result: Response<ScheduledOrdersResponseData> = call.execute()
            val res=result.body()
            // A missing body or detail list gives an empty page, not a crash.
            val orderListModel=res?.detail?.map { it } ?: listOf()
            scheduledOrdersResponseData.postValue(result.body())
            // With a null body, res?.count is null and the saved text is "null".
            Session.save(
                context.getString(R.string.scheduledOrderCount),
                res?.count.toString(), context
            )

            networkState.postValue(NetworkState.LOADED)
            start += orderListModel.size
            initialLoading.postValue(NetworkState.LOADED)
            // "1" is the previous key and "3" the next key, which paging passes to loadAfter.
            callback.onResult(orderListModel, "1", "3")
            nextSkip += skipSize

        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ScheduledOrder>
    ) {

    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ScheduledOrder>
    ) {

    }

}
