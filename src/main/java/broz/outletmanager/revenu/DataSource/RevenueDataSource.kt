/*
 * Loads revenue trip rows page by page for the Android paging library. Each request sends the
 * outlet id and the revenue date range read from Session, plus a page size and a skip offset.
 * loadInitial blocks on the first request, and loadAfter enqueues the later ones. Both publish the
 * whole response body to the shared revenueResponseData LiveData and report progress through
 * networkState. The start and nextSkip counters live on the instance and begin at 0, so every new
 * instance starts again from offset zero.
 */
package broz.outletmanager.revenu.DataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.revenu.data.CompletedTripData
import broz.outletmanager.revenu.data.RevenueRequestdata
import broz.outletmanager.revenu.data.RevenueResponseData
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RevenueDataSource(val context: Context, var revenueResponseData: MutableLiveData<RevenueResponseData>) : PageKeyedDataSource<String, CompletedTripData>() {
    /**
     * Running total of rows received by this instance, e.g. 20 after a full first page and 40
     * after a full second page.
     */
    var start = 0
    var nextSkip: Int = 0
    /**
     * Every request uses this fixed size of 20; the requested load size in params and the view
     * model's paging settings are not consulted.
     */
    val skipSize: Int = 20
    /**
     * Tracks only the first load and is private, so outside code sees progress only through
     * networkState.
     */
    private val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, CompletedTripData>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        // The first request sends skipSize as the size and nextSkip, 0, as the skip value. Later
        // pages send nextSkip as it grows.
        val revenueData=ServiceGenerator(context).createService(PostApi::class.java).getRevenueData(RevenueRequestdata (Session.getSession("outletId", context),Session.getSession("RevenueFromDate", context),Session.getSession("RevenueToDate", context),skipSize.toString(),nextSkip.toString()))
        println("Initial Load")
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)

        try {
            // synchronous call: the paging library runs the initial load on a background thread
            val response = revenueData.execute()

            // A null body or detail, as an error status gives, leaves the list empty.
            val items: List<CompletedTripData> = response.body()?.detail?.completedTriplist?.map { it } ?: emptyList()

            // Only a non-null body is published, so an error response leaves the previous
            // revenueResponseData value in place.
            response.body()?.let { revenueResponseData.postValue(it) }
            networkState.postValue(NetworkState.LOADED)
            start+=items.size
            initialLoading.postValue(NetworkState.LOADED)
            // The page keys are fixed strings; loadAfter does not read params.key and pages by
            // nextSkip instead.
            callback.onResult(items, "1", "3")
            // This runs only after a successful execute, so an IOException leaves nextSkip at 0.
            nextSkip += skipSize
        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }
    }


    /**
     * Fetches the next skipSize rows asynchronously, starting at offset nextSkip, using a newly
     * built service.
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, CompletedTripData>) {
        networkState.postValue(NetworkState.LOADING)

        val service = ServiceGenerator(context).createService(PostApi::class.java)
        val revenueData=service.getRevenueData(RevenueRequestdata (Session.getSession("outletId", context),Session.getSession("RevenueFromDate", context),Session.getSession("RevenueToDate", context),skipSize.toString(),nextSkip.toString()))

        revenueData.enqueue(object : Callback<RevenueResponseData> {
            override fun onResponse(call: Call<RevenueResponseData>, item: Response<RevenueResponseData>) {
                // A non-2xx response matches no branch here, so the callback is not called and
                // networkState is not changed.
                if(item.isSuccessful){
                    // detail is asserted non-null, so a successful response whose body or detail
                    // is null throws inside this callback.
                    val listItems: List<CompletedTripData> = item.body()?.detail!!.completedTriplist?.map { it } ?: emptyList()
                    revenueResponseData.postValue(item.body())
                    start+=listItems.size
                    if (item.isSuccessful) {
                        item.body()?.let {
                            callback.onResult(listItems, "")
                            networkState.postValue(NetworkState.LOADED)
                        }
                    } else {
                        networkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                item.message()
                            )
                        )
                    }
                    networkState.postValue(NetworkState.LOADED)
                    // nextSkip advances only after a successful page. The next request then asks
                    // for the following skipSize rows, e.g. 20, then 40, after the first page's 0.
                    nextSkip+=skipSize
                }

            }

            override fun onFailure(call: Call<RevenueResponseData>, t: Throwable) {
            }
        })
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, CompletedTripData>) {

    }

}
