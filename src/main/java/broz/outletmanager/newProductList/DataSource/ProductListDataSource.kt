/*
 * Loads products for one subcategory and child category page by page, tracking the page to fetch
 * in its own pageNumber rather than in the paging keys. loadInitial runs the request synchronously
 * on the paging thread, while loadAfter enqueues it. Both build a fresh ServiceGenerator and a
 * NewProductListRequest carrying the outlet and vendor ids read from Session, and both post each
 * response body to the shared productListResponseData. Progress is published through networkState,
 * and for the first page also through initialLoading. When the initial response has no
 * nextPageNumber, pageNumber becomes -1 and every later loadAfter does nothing.
 */
package broz.outletmanager.newProductList.DataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import broz.outletmanager.data.ProductList
import broz.outletmanager.data.ProductListResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.newProductList.data.NewProductListRequest
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductListDataSource(val context: android.content.Context, val productListResponseData: MutableLiveData<ProductListResponseData>, val subCategoryId: Int,val childCategoryId: Int) :
    PageKeyedDataSource<String, ProductList>() {
    val initialLoading = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Sent as the request page size; the size the paging library asks for in params is not read.
     */
    val pageSize = 20
    /**
     * Number of the next page to request; -1 marks that no further page exists.
     */
    var pageNumber=1
    /**
     * Running count of items received across all pages.
     */
    var start=0

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ProductList>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        val apiService: PostApi = ServiceGenerator(context)
            .createService(PostApi::class.java)
        // The outlet and vendor ids are stored as strings and parsed with toInt; a non-numeric
        // value throws NumberFormatException, which the IOException handler below does not catch.
        val call: Call<ProductListResponseData> =
            apiService.getProductListPaging(NewProductListRequest(pageNumber = pageNumber,subCategoryId = subCategoryId, childCategoryId = childCategoryId,
                "en", "0",Session.getSession("outletId",context).toInt(),pageSize,"",Session.getSession("vendorId",context).toInt()))
        var data: ProductListResponseData? =null
        networkState.postValue(NetworkState.LOADING)
        initialLoading.postValue(NetworkState.LOADING)
        try {

            // A missing body, as an error status gives, makes an empty last page.
            data= call.execute().body()
            productListResponseData.postValue(data)
            // A null body or null productList gives an empty list.
            val listResponse: List<ProductList> = data?.productList?.map { it }.orEmpty()
            System.out.println("dataCameee "+listResponse+"  "+data)
            networkState.postValue(NetworkState.LOADED)
            // For example, a first page of 20 items leaves start at 20.
            start += listResponse.size
            initialLoading.postValue(NetworkState.LOADED)
            // The keys "1" and "3" are passed as previous and next keys; because the next key is
            // non-null the paging library will call loadAfter, which ignores params.key and uses
            // pageNumber.
            callback.onResult(listResponse, "1","3")
            // With a nextPageNumber present, pageNumber moves from 1 to 2; without one it becomes
            // -1.
            if(data?.nextPageNumber!=null) {
                pageNumber += 1
            }
            else {
                pageNumber = -1
            }
        } catch (e: IOException) {
            e.printStackTrace()
            networkState.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
            initialLoading.postValue(NetworkState(NetworkState.Status.FAILED, e.message))
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProductList>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProductList>
    ) {
        // Once pageNumber is -1, no request is made and the callback is not called.
        if(pageNumber!=-1) {
            networkState.postValue(NetworkState.LOADING)
            val apiService: PostApi = ServiceGenerator(context)
                .createService(PostApi::class.java)
            val call: Call<ProductListResponseData> =
                apiService.getProductListPaging(
                    NewProductListRequest(
                        pageNumber = pageNumber,
                        subCategoryId = subCategoryId,
                        childCategoryId = childCategoryId,
                        "en",
                        "0",
                        Session.getSession("outletId", context).toInt(),
                        pageSize,
                        "",
                        Session.getSession("vendorId", context).toInt()
                    )
                )
            // The call runs asynchronously, and its result arrives through this callback.
            call.enqueue(object : Callback<ProductListResponseData> {
                override fun onResponse(
                    call: Call<ProductListResponseData>,
                    res: Response<ProductListResponseData>
                ) {
                    // An unsuccessful response posts FAILED; it neither calls the callback nor
                    // advances pageNumber.
                    if (res.isSuccessful) {
                        val data = res.body()
                        val listResponse: List<ProductList> = data?.productList?.map { it }.orEmpty()
                        productListResponseData.postValue(data)
                        start += listResponse.size
                        if (res.isSuccessful) {
                           // A successful response with a null body still posts null to
                           // productListResponseData and advances pageNumber, but passes no items
                           // to the callback.
                           if(data!=null) {
                               // The next key is an empty, non-null string, so the paging library
                               // may keep calling loadAfter; which page is fetched depends only on
                               // pageNumber.
                               callback.onResult(listResponse, "")
                               networkState.postValue(NetworkState.LOADED)
                           }
                        } else {
                            networkState.postValue(
                                NetworkState(
                                    NetworkState.Status.FAILED,
                                    res.message()
                                )
                            )
                        }
                        networkState.postValue(NetworkState.LOADED)
                        // This path ignores nextPageNumber and always advances by one; only
                        // loadInitial sets -1.
                        pageNumber += 1
                    } else
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, res.message()))
                }

                // A network failure leaves pageNumber unchanged, so the next loadAfter call
                // requests the same page again.
                override fun onFailure(call: Call<ProductListResponseData>, t: Throwable) {
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                }
            })

        }
    }
}
