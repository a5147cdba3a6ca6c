/*
 * Makes a new OrderInProcessDataSource each time paging asks, sharing the same context and
 * response LiveData, and exposes the newest one directly and through itemLiveDataSource.
 */
package broz.outletmanager.liveOrders.orderInProcess.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderInProcessResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess

class OrderInProcessDataSourceFactory(val context: Context, val orderInProcessResponseData: MutableLiveData<OrderInProcessResponseData>) :
    DataSource.Factory<String, OrderInProcess>() {

    var itemLiveDataSource = MutableLiveData<OrderInProcessDataSource>()
    /**
     * Reading this before create runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var itemDataSource: OrderInProcessDataSource
    override fun create(): DataSource<String, OrderInProcess> {
        itemDataSource = OrderInProcessDataSource(context, orderInProcessResponseData)
        // postValue delivers later on the main thread, after create returns.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource

    }
}
