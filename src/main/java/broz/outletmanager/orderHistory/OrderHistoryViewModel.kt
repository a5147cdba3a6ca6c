/*
 * Holds the paged order-history list and its network state for the fragment. Each getData call
 * builds both again from the given factory and stores them in the fields the fragment reads.
 */
package broz.outletmanager.orderHistory

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.orderHistory.data.OrderHistoryData
import broz.outletmanager.orderHistory.pagedDataSource.DataSourceFactory
import broz.outletmanager.orderHistory.pagedDataSource.OrderHistoryDataSource
import broz.outletmanager.utils.NetworkState

class OrderHistoryViewModel internal constructor(application: Application) :
    AndroidViewModel(application) {
    //loading
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Replaced on every getData call, and stays null until the first call.
     */
    internal var itemPagedList: LiveData<PagedList<OrderHistoryData>>? = null
    var networkState: LiveData<NetworkState>? = null

    init {
        // Loading starts as true, and nothing in this class clears it.
        showLoading.value = true
    }


    fun getData(itemDataSourceFactory: DataSourceFactory): LiveData<PagedList<OrderHistoryData>>? {

        // Pages hold 10 items and placeholders are enabled. The initial load asks for a hint of
        // just 1 item.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()




        // Follows whichever source itemLiveDataSource currently holds. When an invalidated source
        // is replaced, the state switches to the new source's networkState.
        networkState = Transformations.switchMap(
            itemDataSourceFactory.itemLiveDataSource,
            OrderHistoryDataSource::networkState
        )
        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config).build()


        System.out.println("GetData")
        return itemPagedList
    }


}
