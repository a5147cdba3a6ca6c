package broz.outletmanager.customerWallet.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.customerWallet.dataClass.PaymentHistory
import broz.outletmanager.customerWallet.dataClass.PaymentHistoryRequestData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

/**
 * Pages payment history for one customer, identified by mobileNumber and type plus the outlet ID
 * read from the session; every item arrives through loadInitial.
 */
class PaymentHistoryDataSource(val context: Context, val mobileNumber:String, val type:String) : PageKeyedDataSource<String, PaymentHistory>() {


    /**
     * Running count of history items received so far; 15 items in the first response make this 15.
     */
    var start = 0
    val skipSize = 20

    /**
     * keep a reference to the network state which will use to show network state to the UI
     */
    val networkState = MutableLiveData<NetworkState>()


    /**
     *
     * keep a reference to the [initialLoading] which will use seprately to show network state in the UI at the time of initial loading
     */
    private val initialLoading = MutableLiveData<NetworkState>()


    /**
     * Advances by skipSize after each successful load, independent of how many items came back: 15
     * items still move it from 0 to 20.
     */
    var nextSkip = 0
    /**
     * Paging calls this off the main thread, which is why the states use postValue and the request
     * can block with execute().
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, PaymentHistory>) {

        // update the initial loading network state
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        val request = ServiceGenerator(context).createService(PostApi::class.java)

        val call = request.getPaymentHistory(PaymentHistoryRequestData(type = type,outletID= Session.getSession("outletId", context),
                customerMobileNumberV8 = mobileNumber))


        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {
            val response = call.execute()
            // A missing body or list counts as an empty page, not an error, so the UI sees LOADED
            // with no rows.
            val dataList = response.body()?.payment_history?.toList() ?: emptyList()
            networkState.postValue(NetworkState.LOADED)
            start += dataList.size
            initialLoading.postValue(NetworkState.LOADED)
            // The callback is called only after a response; with loadAfter and loadBefore empty,
            // the keys "1" and "3" never lead to another request.
            callback.onResult(dataList, "1", "3")
            nextSkip += skipSize
        } catch (e: IOException) {
            // Only IOException is caught; on it no result reaches the callback and both states
            // turn FAILED with its message.
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }

    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, PaymentHistory>) {}
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, PaymentHistory>) {}

}
