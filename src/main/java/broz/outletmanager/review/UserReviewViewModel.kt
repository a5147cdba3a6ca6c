/*
 * Holds the paged review list and its network state for the fragment. getData builds both from one
 * DataSourceFactory and must be called before either field is read, since both stay null until
 * then.
 */
package broz.outletmanager.review

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.review.data.UserReViewData
import broz.outletmanager.review.pagedDataSource.DataSourceFactory
import broz.outletmanager.review.pagedDataSource.UserReviewDataSource
import broz.outletmanager.utils.NetworkState

class UserReviewViewModel(application: Application) : AndroidViewModel(application) {
    var itemPagedList: LiveData<PagedList<UserReViewData>>? = null
    var networkState: LiveData<NetworkState>? = null
    val showLoading = MutableLiveData<Boolean>()

    init {
        // This starts as true so the bound layout can show loading at once; nothing in this class
        // sets it back.
        showLoading.value = true
    }

    fun getData(dataSourceFactory: DataSourceFactory): LiveData<PagedList<UserReViewData>> {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()

        // switchMap follows whichever data source the factory last emitted, so after an
        // invalidation the network state comes from the new source.
        networkState = Transformations.switchMap(dataSourceFactory.liveData) { source: UserReviewDataSource -> source.networkState }
        val pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
        itemPagedList = pagedList
        return pagedList
    }
}
