/*
 * Builds a new OrderProcessedDataSource each time the paging library asks for one. It keeps the
 * newest instance in itemDataSource and posts it to itemLiveDataSource, so observers can switch to
 * that source's network state.
 */
package broz.outletmanager.liveOrders.orderProcessed.dataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed

class OrderProcessedDataSourceFactory(context: Context) :
    DataSource.Factory<String, OrderProcessed>() {

    internal lateinit var itemDataSource: OrderProcessedDataSource

    val context: Context = context

    var itemLiveDataSource = MutableLiveData<OrderProcessedDataSource>()


    override fun create(): DataSource<String, OrderProcessed> {

        itemDataSource =
            OrderProcessedDataSource(context)
        // postValue delivers on the main thread later, so observers may briefly still see the
        // previous source.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }

}
