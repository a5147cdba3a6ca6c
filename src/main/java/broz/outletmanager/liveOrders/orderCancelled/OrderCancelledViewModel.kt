/*
 * Builds the paged cancelled-orders stream that OrderCancelledFragment displays. Each getData call
 * turns a data source factory into a fresh LiveData of PagedLists and a matching network-state
 * LiveData, replacing whatever the previous call stored. orderCancelledResponseData lives as long
 * as the view model and is handed to every factory.
 */
package broz.outletmanager.liveOrders.orderCancelled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelledResponseData
import broz.outletmanager.liveOrders.orderCancelled.dataSource.OrderCancelledDataSourceFactory
import broz.outletmanager.utils.NetworkState

class OrderCancelledViewModel : ViewModel() {

    internal var itemPagedList: LiveData<PagedList<OrderCancelled>>? = null

    internal var networkState: LiveData<NetworkState>? = null

    val showLoading = MutableLiveData<Boolean>()

    internal val orderCancelledResponseData: MutableLiveData<OrderCancelledResponseData>

    init {
        showLoading.value = true
        orderCancelledResponseData = MutableLiveData<OrderCancelledResponseData>()
    }

    fun getData(itemDataSourceFactory: OrderCancelledDataSourceFactory): LiveData<PagedList<OrderCancelled>>? {

        // Pages hold 10 items, and the initial load hint of 1 is passed to the first load only.
        // Placeholders take effect only if the data source reports a total count.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()


        // switchMap follows whichever data source the factory currently exposes, so after the
        // source is replaced the state comes from the new one.
        networkState = Transformations.switchMap(
            itemDataSourceFactory.itemLiveDataSource,
            { it.networkState }
        )

        this.itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config).build()

        println("GetData")
        return itemPagedList
    }
}
