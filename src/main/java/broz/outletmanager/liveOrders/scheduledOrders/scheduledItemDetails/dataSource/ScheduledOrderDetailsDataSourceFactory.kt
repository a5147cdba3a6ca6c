/*
 * Builds a fresh ScheduledOrderDetailsDataSource whenever the paging library asks for one, passing
 * on the same context, response LiveData and order id.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsResponseData

class ScheduledOrderDetailsDataSourceFactory(
    val context: Context,
    private val scheduledOrderItemDetailsResponseData: MutableLiveData<ScheduledOrderItemDetailsResponseData>,
    val orderId: String
) : DataSource.Factory<String, OrderProductList>() {

    /**
     * Holds the most recent instance from create(); reading it before the first create() throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemDataSource: ScheduledOrderDetailsDataSource
    var itemLiveDataSource: MutableLiveData<ScheduledOrderDetailsDataSource> = MutableLiveData()

    override fun create(): DataSource<String, OrderProductList> {

        itemDataSource = ScheduledOrderDetailsDataSource(
            context,
            scheduledOrderItemDetailsResponseData,
            orderId
        )
        // Posting each new source lets observers switch to its networkState after every rebuild.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }

}
