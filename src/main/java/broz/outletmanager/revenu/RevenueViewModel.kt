/*
 * Connects the revenue screen to its paged trip list and to revenue export. getRevenueData builds
 * LiveData of paged lists from the given factory. It also points networkState at whichever data
 * source the factory created last, so it must be called before networkState is observed.
 * exportData hands the shared revenueExportResponseData to RevenueRepository and returns it for
 * the caller to observe.
 */
package broz.outletmanager.revenu

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.revenu.DataSource.RevenueDataSource
import broz.outletmanager.revenu.DataSource.RevenueDataSourceFactory
import broz.outletmanager.revenu.data.CompletedTripData
import broz.outletmanager.revenu.data.RevenueExportResponseData
import broz.outletmanager.revenu.data.RevenueRepository
import broz.outletmanager.revenu.data.RevenueResponseData
import broz.outletmanager.utils.NetworkState

class RevenueViewModel(application: Application) : AndroidViewModel(application) {
    var itemPagedList: LiveData<PagedList<CompletedTripData>>? = null
    val revenueResponseData: MutableLiveData<RevenueResponseData> = MutableLiveData()
    var revenueExportResponseData: MutableLiveData<RevenueExportResponseData> = MutableLiveData()
    var networkState: LiveData<NetworkState>? = null
    fun getRevenueData(revenueDataSourceFactory: RevenueDataSourceFactory): LiveData<PagedList<CompletedTripData>>? {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()

        // switchMap subscribes again whenever the factory posts a new data source, so networkState
        // follows the current instance after the list is invalidated.
        networkState = Transformations.switchMap(revenueDataSourceFactory.itemLiveDataSource, RevenueDataSource::networkState)

        // The list is built with a page size of 50, while the data source fetches skipSize rows
        // per request regardless.
        itemPagedList = LivePagedListBuilder(revenueDataSourceFactory, 50).build()
        println("GetData")
        return itemPagedList
    }

    fun exportData(
        activity: FragmentActivity,
        sTotalAmount: String,
        sCompletedCount: String,
        sCancelCount: String
    ): MutableLiveData<RevenueExportResponseData> {
        // The repository fills revenueExportResponseData, and every call returns the same object,
        // so observers added earlier also see later exports.
        RevenueRepository(activity).exportRevenueData(
            revenueExportResponseData,
            sTotalAmount,
            sCompletedCount,
            sCancelCount
        )
        return revenueExportResponseData
    }
}
