/*
 * Holds the product screen's LiveData and starts its requests. getData builds a paged list over
 * the given data source factory, and links networkState to the newest source. The category, PIN
 * and status-update calls hand a ProductRepository the LiveData to post into and return that same
 * object, so callers observe fields that outlive each request.
 */
package broz.outletmanager.product

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.PagedDataSource.DataSourceFactory
import broz.outletmanager.data.ProductCategoryResponseData
import broz.outletmanager.data.ProductList
import broz.outletmanager.data.ProductListResponseData
import broz.outletmanager.data.VerifyPinResponseData
import broz.outletmanager.product.data.ProductUpdateList
import broz.outletmanager.product.data.UpdateProductStatusRequestData
import broz.outletmanager.product.data.UpdateProductStatusResponseData
import broz.outletmanager.product.repository.ProductRepository
import broz.outletmanager.repository.AppRepository
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

class ProductListFragViewModel(application: Application, val appRepository: AppRepository) :
    ViewModel() {
    /**
     * This is only assigned by getData. Reading it before the first call throws, and each call
     * replaces it with a new LiveData.
     */
    lateinit var itemPagedList: LiveData<PagedList<ProductList>>
    /**
     * This stays null until getData runs, which is why callers read it with a safe call.
     */
    var networkState: LiveData<NetworkState>? = null
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    internal val productCategoryResponseData: MutableLiveData<ProductCategoryResponseData> =
        MutableLiveData()
    internal val verifyPinResponseData: MutableLiveData<VerifyPinResponseData> = MutableLiveData()
    internal val productListResponseData: MutableLiveData<ProductListResponseData> = MutableLiveData()
    internal val updateProductStatusResponseData: MutableLiveData<UpdateProductStatusResponseData> = MutableLiveData()

    internal val updateProductList: MutableLiveData<ProductUpdateList> =
        MutableLiveData()

    fun getData(itemDataSourceFactory: DataSourceFactory): LiveData<PagedList<ProductList>> {
        val config: PagedList.Config =
            (PagedList.Config.Builder().setPageSize(1).setInitialLoadSizeHint(1)
                .setEnablePlaceholders(true)).build()
        networkState =
            Transformations.switchMap(itemDataSourceFactory.itemLiveDataSource) { itemDataSource -> itemDataSource.networkState }

        itemPagedList = LivePagedListBuilder<String, ProductList>(
            itemDataSourceFactory, config
        ).build()
        println("GetData")
        return itemPagedList
    }

    init {
        showLoading.value = true
    }

    /**
     * The repository posts its result into the shared field, and the return value is that same
     * field.
     */
    fun getProductCategory(activity: FragmentActivity): MutableLiveData<ProductCategoryResponseData> {
        ProductRepository(activity).getProductCategory(productCategoryResponseData)
        return productCategoryResponseData
    }

    fun verifyPin(
        activity: FragmentActivity,
        sPin: String
    ): MutableLiveData<VerifyPinResponseData> {
        ProductRepository(activity).checkSPin(sPin, verifyPinResponseData)
        return verifyPinResponseData
    }

    /**
     * Callers pass in the LiveData to post to. The fragment passes this view model's own
     * updateProductStatusResponseData, which it also observes.
     */
    fun updateProductStatus(activity: FragmentActivity?,
                            updateProductList: ArrayList<ProductUpdateList>,
                            context: Context?, updateProductStatusResponseData: MutableLiveData<UpdateProductStatusResponseData>
    ): MutableLiveData<UpdateProductStatusResponseData> {
        // A null activity throws NullPointerException before any request is built.
        if (activity == null) {
            throw NullPointerException()
        }
        // The request pairs the outletId from Session with the list passed in.
        ProductRepository(activity).updateProductStatus(
            UpdateProductStatusRequestData(
                Session.getSession("outletId", context),
                updateProductList),
                updateProductStatusResponseData
        )
        return updateProductStatusResponseData
    }
}
