/*
 * Builds paged product lists and sends bulk status updates for the subcategory screen.
 * getProductList makes a new paged list from the given factory and replaces both itemPagedList and
 * networkState, so callers re-observe networkState after each call. updateProductStatus sends the
 * selection with the session's outlet id and returns the same LiveData it was given, which the
 * repository receives for the reply.
 */
package broz.outletmanager.newProductList.subCategory

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import broz.outletmanager.MyApplication
import broz.outletmanager.data.ProductList
import broz.outletmanager.data.ProductListResponseData
import broz.outletmanager.newProductList.DataSource.DataSourceFactory
import broz.outletmanager.product.data.ProductUpdateList
import broz.outletmanager.product.data.UpdateProductStatusRequestData
import broz.outletmanager.product.data.UpdateProductStatusResponseData
import broz.outletmanager.product.repository.ProductRepository
import broz.outletmanager.repository.AppRepository
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session

class SubCategoryListViewModel(private val myApplication: MyApplication, private val appRepository: AppRepository) : ViewModel() {
    /**
     * Holds the list from the most recent getProductList call; reading it before the first call
     * throws, since it is lateinit.
     */
    lateinit var itemPagedList: LiveData<PagedList<ProductList>>
    var networkState: LiveData<NetworkState>? = null
    val productListResponseData = MutableLiveData<ProductListResponseData>()
    internal val updateProductStatusResponseData = MutableLiveData<UpdateProductStatusResponseData>()


    fun getProductList(itemDataSourceFactory: DataSourceFactory): LiveData<PagedList<ProductList>> {
        // Page size and initial load hint of 1 request one item per load, and placeholders allow
        // null slots for items not yet loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(1)
            .setInitialLoadSizeHint(1)
            .setEnablePlaceholders(true)
            .build()
        // switchMap follows the factory's current data source, so after an invalidate the state
        // comes from the new source.
        networkState = Transformations.switchMap(
            itemDataSourceFactory
                .itemLiveDataSource
        ) { dataSource -> dataSource.networkState }

        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config).build()
        println("GetData")
        return itemPagedList
    }

    fun updateProductStatus(
        updateProductList: ArrayList<ProductUpdateList>,
        context: Context,
        updateProductStatusResponseData: MutableLiveData<UpdateProductStatusResponseData>
    ): MutableLiveData<UpdateProductStatusResponseData> {

        // The outlet id is read from the stored session at the time of each call.
        ProductRepository(context).updateProductStatus(
            UpdateProductStatusRequestData(Session.getSession("outletId", context), updateProductList),
            updateProductStatusResponseData
        )
        return updateProductStatusResponseData
    }
}
