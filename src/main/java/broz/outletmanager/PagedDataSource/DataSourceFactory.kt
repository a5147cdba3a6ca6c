/*
 * Supplies the paging library with a new ProductListDataSource each time one is needed. Every
 * source shares the same response LiveData, and the newest source is posted so observers can reach
 * its loading state.
 */
package broz.outletmanager.PagedDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.data.ProductList
import broz.outletmanager.data.ProductListResponseData

class DataSourceFactory(val context: Context,  val productListResponseData: MutableLiveData<ProductListResponseData>) : DataSource.Factory<String, ProductList>() {
    internal lateinit var itemDataSource: ProductListDataSource

    var itemLiveDataSource = MutableLiveData<ProductListDataSource>()

    override fun create(): DataSource<String, ProductList> {
        itemDataSource= ProductListDataSource(context,productListResponseData)
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }
}
