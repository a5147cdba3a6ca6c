/*
 * Creates a new UserReviewDataSource each time the paging library asks for one and publishes it
 * through liveData, so observers can reach the current source's loading states.
 */
package broz.outletmanager.review.pagedDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.review.data.UserReViewData

class DataSourceFactory(val context: Context) : DataSource.Factory<String, UserReViewData>() {
    private lateinit var userReviewDataSource: UserReviewDataSource
    var liveData = MutableLiveData<UserReviewDataSource>()
    override fun create(): DataSource<String, UserReViewData> {
        userReviewDataSource = UserReviewDataSource(context)
        liveData.postValue(userReviewDataSource)
        return userReviewDataSource
    }

}
