/*
 * Loads review pages by offset from the user-rating endpoint. It reads the outlet, vendor,
 * date-range and rating filters from Session at each load. loadInitial calls the network
 * synchronously and loadAfter calls it asynchronously. Both read the request offset from skipSize
 * and advance it by pageSize. Progress goes to two LiveData streams: initialLoading covers only
 * the first page, and networkState covers every page. The page keys passed to the callbacks are
 * never read back, because the offset alone decides which rows come next.
 */
package broz.outletmanager.review.pagedDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.R
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.review.data.UserReViewData
import broz.outletmanager.review.data.UserReviewRequestData
import broz.outletmanager.review.data.UserReviewResponseData
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

import java.io.IOException

import retrofit2.Call
import retrofit2.Response

class UserReviewDataSource(val context: Context) : PageKeyedDataSource<String, UserReViewData>() {

    /**
     * Running count of rows received across all loads. Requests never use it for their offset;
     * they use skipSize.
     */
    var start = 0
    /**
     * Offset sent with the next request. With pageSize 20, the initial load asks from 0, the first
     * loadAfter from 20, and the next from 40.
     */
    private var skipSize = 0
    private val pageSize = 20
    /**
     * Only loadInitial posts to this, so observers can tell a first-page load apart from later
     * pages.
     */
    val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, UserReViewData>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        val serviceGenerator = ServiceGenerator(context).createService(PostApi::class.java)
        val outletId = Session.getSession("outletId", context)
        val vendorId = Session.getSession("vendorId", context)
        // This local shadows the field start, so the running count further down must be written as
        // this.start.
        val start = skipSize
        val limit = pageSize
        val date1 = Session.getSession(context.getString(R.string.userReviewFilterFromDate), context)
        val date2 = Session.getSession(context.getString(R.string.userReviewFilterToDate), context)
        val rating = Session.getSession(context.getString(R.string.userReviewFilterRating), context)


        val request = UserReviewRequestData("1", outletId, vendorId, start, limit, date1, date2, rating)
        val call = serviceGenerator.getUserRating(request)
        val response: Response<UserReviewResponseData>
        println("Initial Load")
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)

        // The offset moves forward before the call runs, whatever its outcome.
        skipSize += pageSize
        try {

            response = call.execute()
            // A missing body or missing review_list becomes an empty page.
            val body = response.body()?.review_list?.toList() ?: emptyList()
            // A non-2xx response is posted as FAILED with the HTTP message, yet the empty page is
            // still delivered below.
            networkState.postValue(if (response.isSuccessful) NetworkState.LOADED else NetworkState(NetworkState.Status.FAILED, response.message()))
            this.start += body.size
            initialLoading.postValue(NetworkState.LOADED)
            // The keys are fixed strings, since loadAfter ignores params.key and pages by
            // skipSize.
            callback.onResult(body, "1", "3")

        } catch (e: IOException) {
            e.printStackTrace()
            // On an I/O error neither callback method is called, and both streams report FAILED
            // with the exception text.
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }


    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, UserReViewData>) {
        networkState.postValue(NetworkState.LOADING)
        val serviceGenerator = ServiceGenerator(context).createService(PostApi::class.java)
        val outletId = Session.getSession("outletId", context)
        val vendorId = Session.getSession("vendorId", context)
        val start = skipSize
        val limit = pageSize
        val date1 = Session.getSession(context.getString(R.string.userReviewFilterFromDate), context)
        val date2 = Session.getSession(context.getString(R.string.userReviewFilterToDate), context)
        val rating = Session.getSession(context.getString(R.string.userReviewFilterRating), context)


        val request = UserReviewRequestData("1", outletId, vendorId, start, limit, date1, date2, rating)
        val call = serviceGenerator.getUserRating(request)
        skipSize += pageSize

        // Runs asynchronously. postValue can be called from any thread, so the callbacks below may
        // post states directly.
        call.enqueue(object : retrofit2.Callback<UserReviewResponseData> {
            override fun onResponse(call: Call<UserReviewResponseData>, item: Response<UserReviewResponseData>) {
                if (item.isSuccessful) {
                    val response = item.body()
                    val body = response?.review_list?.toList() ?: emptyList()
                    this@UserReviewDataSource.start += body.size
                    if (item.isSuccessful) {
                        // The page is handed over only when a body exists. A successful response
                        // with a null body delivers nothing but still ends as LOADED.
                        response?.let {
                            callback.onResult(body, "")
                            networkState.postValue(NetworkState.LOADED)
                        }
                    } else {
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, item.message()))
                    }


                    networkState.postValue(NetworkState.LOADED)
                } else
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, item.message()))
            }

            // Covers transport failures and failures to convert the response. networkState gets
            // the throwable's message.
            override fun onFailure(call: Call<UserReviewResponseData>, t: Throwable) {
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
            }


        })

    }


    /**
     * Left empty, so the list only grows forward from the first page.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, UserReViewData>) {


    }
}
