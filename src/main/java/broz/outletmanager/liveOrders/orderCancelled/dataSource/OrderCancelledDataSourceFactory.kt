/*
 * Builds a new OrderCancelledDataSource each time the Paging library calls create(). The factory
 * keeps it in itemDataSource and publishes it through itemLiveDataSource, so observers can reach
 * the current source's LiveData state.
 */
package broz.outletmanager.liveOrders.orderCancelled.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelledResponseData

class OrderCancelledDataSourceFactory(val context: Context, orderCancelledResponseData: MutableLiveData<OrderCancelledResponseData>) : DataSource.Factory<Int, OrderCancelled>() {
    /**
     * Because this property is lateinit, reading it before the first create() call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemDataSource: OrderCancelledDataSource
    var itemLiveDataSource = MutableLiveData<OrderCancelledDataSource>()

    override fun create(): DataSource<Int, OrderCancelled> {
        itemDataSource = OrderCancelledDataSource(context)
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }
}
