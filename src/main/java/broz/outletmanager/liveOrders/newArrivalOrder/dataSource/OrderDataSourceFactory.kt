/*
 * Builds a new NewOrderArrivalDataSource whenever paging asks for one. Every source shares the
 * factory's context and response LiveData. Each new source is published through
 * itemLiveDataSource, so observers can reach the current source's networkState.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.dataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrivalResponseData

class OrderDataSourceFactory(
    val context: Context,
    private val newOrderArrivalResponseData: MutableLiveData<NewOrderArrivalResponseData>
) : DataSource.Factory<String, NewOrderArrival>() {

    /**
     * postValue delivers on the main thread later, so observers may see the new source after
     * create() has already returned it.
     */
    var itemLiveDataSource: MutableLiveData<NewOrderArrivalDataSource> = MutableLiveData()
    private lateinit var itemDataSource: NewOrderArrivalDataSource

    override fun create(): DataSource<String, NewOrderArrival> {

        itemDataSource = NewOrderArrivalDataSource(context, newOrderArrivalResponseData)
        // publish the newly created data source to observers
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }

}
