/*
 * Builds a new ScheduledOrderDataSource whenever the paging library asks for one and gives it the
 * shared response LiveData. It then publishes that instance through itemLiveDataSource so
 * observers can reach the current source.
 */
package broz.outletmanager.liveOrders.scheduledOrders.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrdersResponseData

class ScheduledDataSourceFactory(val context: Context, private val scheduledOrdersResponseData: MutableLiveData<ScheduledOrdersResponseData>) :
    DataSource.Factory<String, ScheduledOrder>() {
    var itemLiveDataSource = MutableLiveData<ScheduledOrderDataSource>()

    private lateinit var itemDataSource: ScheduledOrderDataSource

    override fun create(): ScheduledOrderDataSource {
        itemDataSource = ScheduledOrderDataSource(context,scheduledOrdersResponseData)
        // postValue lets create run off the main thread, and observers get the newest source after
        // each invalidation.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }
}
