/*
 * Builds the paged source for one order's packing items and hands each new instance both to the
 * paging library and, through LiveData, to observers.
 */
package broz.outletmanager.liveOrders.orderDetails.DataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList

class OrderItemDataSourceFactory(
    val context: Context,
    val orderItemPackingDetailsResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>,
    val orderID: String
) : DataSource.Factory<String, OrderProductList>() {
    internal lateinit var itemDataSource: OrderItemPackingDataSource
    var itemLiveDataSource: MutableLiveData<OrderItemPackingDataSource> = MutableLiveData()

    /**
     * Paging calls this whenever it needs a fresh source, such as after invalidation; each call
     * replaces itemDataSource and posts the new one so observers can reach its networkState.
     */
    override fun create(): DataSource<String, OrderProductList> {
        itemDataSource =
            OrderItemPackingDataSource(context, orderItemPackingDetailsResponseData, orderID)
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }


}
