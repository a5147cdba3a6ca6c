/*
 * Builds a new RevenueDataSource each time the paging library asks for one and gives it the same
 * context and the shared revenueResponseData. It then posts the new instance to
 * itemLiveDataSource, so observers such as the view model's networkState switch to that instance's
 * state.
 */
package broz.outletmanager.revenu.DataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.revenu.data.CompletedTripData
import broz.outletmanager.revenu.data.RevenueResponseData

class RevenueDataSourceFactory(val context: Context, var revenueResponseData: MutableLiveData<RevenueResponseData>) : DataSource.Factory<String, CompletedTripData>() {

    internal lateinit var itemDataSource: RevenueDataSource
    var itemLiveDataSource: MutableLiveData<RevenueDataSource> = MutableLiveData<RevenueDataSource> ()

    override fun create(): DataSource<String, CompletedTripData> {
        itemDataSource = RevenueDataSource(context, revenueResponseData)
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }



}
