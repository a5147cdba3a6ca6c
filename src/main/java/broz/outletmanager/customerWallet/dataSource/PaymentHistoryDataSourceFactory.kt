package broz.outletmanager.customerWallet.dataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import broz.outletmanager.customerWallet.dataClass.PaymentHistory

/**
 * Paging asks this factory for a fresh data source whenever the previous one is invalidated, with
 * the same customer and type each time.
 */
class PaymentHistoryDataSourceFactory(val context: Context,
                                      val mobileNumber:String, val type:String)
    : DataSource.Factory<String, PaymentHistory>() {

    // create a livedata which can hold the state of data source
    var itemLiveDataSource = MutableLiveData<PaymentHistoryDataSource>()

    /**
     * Holds the most recently created source; earlier ones are dropped here.
     */
    private lateinit var itemDataSource: PaymentHistoryDataSource
    /**
     * This method will be called by PagedListBuilder when it needs a new DataSource
     */
    override fun create(): DataSource<String, PaymentHistory> {

        itemDataSource = PaymentHistoryDataSource(context,mobileNumber,type)
        // postValue publishes the new source so observers can switch to its networkState after
        // each invalidation.
        itemLiveDataSource.postValue(itemDataSource)
        return itemDataSource
    }

}
