/*
 * Supplies the paging library with a new ProductListDataSource for one subcategory and child
 * category each time create runs, which happens again after every invalidation. Each new source
 * replaces itemDataSource and is posted to itemLiveDataSource, so observers can reach its
 * network-state LiveData.
 */
package broz.outletmanager.newProductList.DataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import broz.outletmanager.data.ProductList
import broz.outletmanager.data.ProductListResponseData

class DataSourceFactory(
    val context: Context,
    val productListResponseData: MutableLiveData<ProductListResponseData>,
    val subCategoryId: Int ,
    val childCategoryId: Int
) :
    DataSource.Factory<String, ProductList>() {
    internal lateinit var itemDataSource: ProductListDataSource
    var itemLiveDataSource: MutableLiveData<ProductListDataSource> = MutableLiveData()
    override fun create(): DataSource<String, ProductList> {
        itemDataSource = ProductListDataSource(
            context,
            productListResponseData,
            subCategoryId,
            childCategoryId
        )
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }
}
