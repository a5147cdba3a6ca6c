/*
 * Builds a new order-history paged source each time the paging library asks for one. It keeps the
 * source in a field and posts it to a LiveData, so observers can follow the source that is in use.
 */
package broz.outletmanager.orderHistory.pagedDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.orderHistory.data.OrderHistoryData

class DataSourceFactory(val context: Context) :
    DataSource.Factory<String, OrderHistoryData>() {
    var itemLiveDataSource: MutableLiveData<OrderHistoryDataSource> = MutableLiveData()
    internal lateinit var itemDataSource: OrderHistoryDataSource
    override fun create(): DataSource<String, OrderHistoryData> {
        itemDataSource = OrderHistoryDataSource(context)
        // postValue delivers on the main thread later, so observers see the new source only after
        // create has returned it.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }

}
