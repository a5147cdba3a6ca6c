/*
 * Holds the LiveData a customer details screen observes while debiting a wallet through an OTP and
 * while paging payment history. debitAmount and submitOTP pass shared MutableLiveData fields to
 * the repository to fill and return those same fields, so repeated calls post into one object that
 * observers keep. getPaymentHistory must run before itemPagedList or networkState is read, because
 * both stay null until then.
 */
package broz.outletmanager.customerWallet.customerDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import broz.outletmanager.customerWallet.dataClass.CashierSerachUserResponseData
import broz.outletmanager.customerWallet.dataClass.CashierUserOtpResponseData
import broz.outletmanager.customerWallet.dataClass.OutletCashierResponseData
import broz.outletmanager.customerWallet.dataClass.PaymentHistory
import broz.outletmanager.customerWallet.dataSource.PaymentHistoryDataSource
import broz.outletmanager.customerWallet.dataSource.PaymentHistoryDataSourceFactory
import broz.outletmanager.customerWallet.repository.CustomerRepository
import broz.outletmanager.utils.NetworkState

class CustomerDetailsViewModel : ViewModel() {
    var itemPagedList: LiveData<PagedList<PaymentHistory>>? = null
    var networkState: LiveData<NetworkState>? = null
    internal val cashierSerachUserResponseData=MutableLiveData<CashierSerachUserResponseData>()
    val cashierUserOtpResponseData=MutableLiveData<CashierUserOtpResponseData>()
    val outletCashierResponseData=MutableLiveData<OutletCashierResponseData>()



    /**
     * The repository gets the OTP LiveData to post into, so the result arrives asynchronously
     * rather than as this call's value.
     */
    fun debitAmount(
        customerRepository: CustomerRepository,
        outletID: String,
        userID: String,
        referenceId: String,
        amount: String
    ): MutableLiveData<CashierUserOtpResponseData> {
        customerRepository.requestForDebitOTP( cashierUserOtpResponseData,outletID,userID,referenceId,amount)
        return cashierUserOtpResponseData
    }

    /**
     * The debit is confirmed in a second step, after debitAmount, using the OTP the user entered.
     */
    fun submitOTP(
        customerRepository: CustomerRepository,
        outletID: String,
        userID: String,
        referenceID: String,
        amount: String,
        debitOTP: String
    ): MutableLiveData<OutletCashierResponseData> {
        customerRepository.submitDebitOTP( outletID, userID,referenceID,amount,debitOTP,outletCashierResponseData)
        return outletCashierResponseData
    }

    fun getPaymentHistory(customerDataSourceFactory: PaymentHistoryDataSourceFactory):LiveData<PagedList<PaymentHistory>>?{
        // Placeholders are on, pages hold 10 items, and the first load asks for just 1 item as a
        // hint.
        val config=PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()
        // switchMap follows whichever PaymentHistoryDataSource the factory currently publishes, so
        // a data source rebuilt after invalidation still reports its state.
        networkState=Transformations.switchMap(customerDataSourceFactory.itemLiveDataSource,PaymentHistoryDataSource::networkState)
        // Each call overwrites both fields with new LiveData, so observers of an earlier list must
        // move to the returned one.
        itemPagedList= LivePagedListBuilder(customerDataSourceFactory,config).build()
        println("GetData")
        return itemPagedList
    }

}
