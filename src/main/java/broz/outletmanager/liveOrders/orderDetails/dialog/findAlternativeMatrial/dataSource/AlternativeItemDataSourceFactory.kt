/*
 * Creates a fresh AlternativeItemDataSource each time the paging library asks for one. Every
 * source shares the same context, product id and response LiveData, and each new source is
 * published through itemLiveDataSource so observers can switch to its network state.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.dataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeMaterialDataResponseData
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList

class AlternativeItemDataSourceFactory(val context: Context,
                                       val alterNativeMaterialDataResponseData:MutableLiveData<AlterNativeMaterialDataResponseData>,
val productId:String) : DataSource.Factory<String, AlterNativeProductList>() {

    internal lateinit var itemDataSource: AlternativeItemDataSource
    var itemLiveDataSource: MutableLiveData<AlternativeItemDataSource> = MutableLiveData()
    override fun create(): AlternativeItemDataSource {
        itemDataSource =
            AlternativeItemDataSource(
                context,
                alterNativeMaterialDataResponseData,
                productId
            )
        // postValue lets create() run off the main thread; the LiveData ends up holding the newest
        // source.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }

}
