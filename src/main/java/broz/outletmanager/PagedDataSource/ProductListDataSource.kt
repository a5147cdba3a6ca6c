/*
 * Loads product pages for the paging library from the product-list API, with outlet, vendor,
 * category, search text and stock filter read from session storage. Offsets are tracked in
 * nextSkip, not in page keys: loadInitial fetches the first page synchronously, then each
 * loadAfter enqueues an asynchronous request for the next skipSize rows. Each response body is
 * also posted to the shared productListResponseData. Progress is reported through networkState,
 * while initialLoading covers only the first load.
 */
package broz.outletmanager.PagedDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import broz.outletmanager.data.ProductList
import broz.outletmanager.data.ProductListRequestData
import broz.outletmanager.data.ProductListResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session.getSession

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductListDataSource(val context: Context, val productListResponseData: MutableLiveData<ProductListResponseData>) : PageKeyedDataSource<String, ProductList>() {
    val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Offset sent as SkipSize. It starts at 0 and grows by skipSize after each successful page, so
     * requests use 0, then 20, then 40.
     */
    var nextSkip = 0
    /**
     * Running count of the items received across all loaded pages.
     */
    var start = 0
    val skipSize = 20

    /**
     * Left empty, so no pages are ever loaded before the first one.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProductList>
    ) {

    }
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, ProductList>) {
        networkState.postValue(NetworkState.LOADING)
        val retroObjApi = ServiceGenerator(context).createService(PostApi::class.java)
        // The filters are read again from the session on each request. outletId, vendorId and
        // ProductCategory must hold integer strings, or parseInt throws.
        val data=retroObjApi.getProductList(
            ProductListRequestData("en", outletId = Integer.parseInt(getSession("outletId", context)), vendorId = Integer.parseInt(getSession("vendorId",context )), categoryId = Integer.parseInt(getSession("ProductCategory", context )),productName =  getSession("SearchProduct",context),stockStatus = getSession("OrderStatus",context), pageSize = skipSize,SkipSize = nextSkip)
        )
        data.enqueue(object : Callback<ProductListResponseData> {
            override fun onResponse(call: Call<ProductListResponseData>, response: Response<ProductListResponseData>) {
                if (response.isSuccessful) {
                    val responseData= response.body()
                    // A missing productList gives an empty page instead of null.
                    var items: List<ProductList> = if (responseData?.productList != null) ArrayList(responseData.productList) else emptyList()

                    productListResponseData.postValue(responseData)
                    start += items.size
                    when {
                        response.isSuccessful ->
                            responseData?.let {
                                // The next key passed here plays no part in the offset; the
                                // following request still reads nextSkip.
                                callback.onResult(items, "")
                                networkState.postValue(NetworkState.LOADED)
                            }
                        else -> {
                            networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                        }
                    }
                    networkState.postValue(NetworkState.LOADED)
                    // This runs only after a successful HTTP response, so a failed page leaves the
                    // offset unchanged.
                    nextSkip += skipSize
                } else
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))

            }

            override fun onFailure(call: Call<ProductListResponseData>, t: Throwable) {
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
            }
        })
    }
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, ProductList>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        val retroObjApi = ServiceGenerator(context).createService(PostApi::class.java)
        val data=retroObjApi.getProductList(
            ProductListRequestData("en", outletId = Integer.parseInt(getSession("outletId", context)), vendorId = Integer.parseInt(getSession("vendorId",context )), categoryId = Integer.parseInt(getSession("ProductCategory", context )),productName =  getSession("SearchProduct",context),stockStatus = getSession("OrderStatus",context), pageSize = skipSize,SkipSize = nextSkip)

        )
        try {
            networkState.postValue(NetworkState.LOADING)
            initialLoading.postValue(NetworkState.LOADING)
            // execute() blocks this thread until the first page returns. Only IOException is
            // caught, so any other error propagates.
            val response = data.execute()
            // For an unsuccessful HTTP response Retrofit gives a null body, so an empty page is
            // delivered and LOADED is still posted.
            val responseData = response.body()
            productListResponseData.postValue(responseData)
            var items: List<ProductList> = if (responseData?.productList != null) ArrayList(responseData.productList) else emptyList()
            println("dataCameee $items  $responseData")
            networkState.postValue(NetworkState.LOADED)
            start += items.size
            initialLoading.postValue(NetworkState.LOADED)
            callback.onResult(items, "1", "3")
            nextSkip += skipSize
        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }

    }
}
