/*
 * Loads the alternative products for one product as a single page for the paging library.
 * loadInitial builds a request from the product id and the outlet and vendor ids kept in Session,
 * runs it synchronously, gives the product list to the paging callback and publishes the whole
 * response body through the LiveData passed in by the factory. Progress and failure are reported
 * through networkState, which the view model follows via the factory.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.dataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeMaterialDataRequestData
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeMaterialDataResponseData
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import java.io.IOException

class AlternativeItemDataSource(
        val context: Context,
        val alterNativeMaterialDataResponseData: MutableLiveData<AlterNativeMaterialDataResponseData>,
        val productId:String
) : PageKeyedDataSource<String, AlterNativeProductList>() {

    private val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * The paging library calls this on a background thread, which is why the blocking execute()
     * call and postValue are used here.
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, AlterNativeProductList>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        val request = ServiceGenerator(context).createService(PostApi::class.java).getAlternativeItemProductList(
                AlterNativeMaterialDataRequestData(
                        "en", productId,
                        Session.getSession("outletId", context),
                        Session.getSession("vendorId", context)
                )
        )

        println("Initial Load")
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {
            val response = request.execute()
            // Status 2 means there is nothing to list; the page result is not delivered then
            if (response.body() != null && response.body()?.status != null && response.body()?.status?.toInt() == 2) {
                networkState.postValue(NetworkState.LOADED)
                initialLoading.postValue(NetworkState.LOADED)
            } else {
                // Copies the product list into a new ArrayList, or passes an empty list when the
                // body or its list is null; "1" and "3" are handed over as the previous and next
                // page keys.
                callback.onResult(
                        if (response.body() != null && response.body()!!.productList != null)ArrayList(response.body()!!.productList!!) else emptyList(),
                        "1",
                        "3"
                )
                networkState.postValue(NetworkState.LOADED)
                initialLoading.postValue(NetworkState.LOADED)
            }
            // Posted on both branches, so observers get the body even when status is 2 or the body
            // is null.
            alterNativeMaterialDataResponseData.postValue(response.body())
        } catch (e: IOException) {
            e.printStackTrace()
            // On an IOException the callback is never called, and the error message travels in a
            // FAILED state.
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }


    }

    /**
     * Both bodies are empty, so the list only ever holds what loadInitial delivered.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, AlterNativeProductList>) {}
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, AlterNativeProductList>) {}


}
