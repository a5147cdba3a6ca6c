/*
 * Holds the customer search result and builds the paged payment history stream. getCustomerDetails
 * gives its shared MutableLiveData to the repository, which fills it. getPaymentHistory must run
 * first, because itemPagedList and networkState stay null until it does.
 */
package broz.outletmanager.customerWallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import broz.outletmanager.customerWallet.dataClass.CashierSerachUserResponseData
import broz.outletmanager.customerWallet.dataClass.PaymentHistory
import broz.outletmanager.customerWallet.dataSource.PaymentHistoryDataSourceFactory
import broz.outletmanager.customerWallet.repository.CustomerRepository
import broz.outletmanager.utils.NetworkState

class CustomerViewModel : ViewModel(){

    /**
     * One LiveData is reused for every search, so each result replaces the one before.
     */
    internal val cashierSerachUserResponseData = MutableLiveData<CashierSerachUserResponseData>()

    fun getCustomerDetails(customerRepository: CustomerRepository,mobileNumber:String):MutableLiveData<CashierSerachUserResponseData> {
        customerRepository.searchCustomerDetails(mobileNumber, cashierSerachUserResponseData)
        return cashierSerachUserResponseData
    }


    var itemPagedList: LiveData<PagedList<PaymentHistory>>? = null
    var networkState: LiveData<NetworkState>? = null

    fun getPaymentHistory(customerDataSourceFactory: PaymentHistoryDataSourceFactory): LiveData<PagedList<PaymentHistory>> {
        // Pages hold 10 items, and the first load asks for a hint of only 1. With placeholders on,
        // the list size can include items that are not loaded yet.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()
        // switchMap follows whichever data source the factory last published, so network state
        // comes from the current source.
        networkState = Transformations.switchMap(customerDataSourceFactory.itemLiveDataSource, { dataSource -> dataSource.networkState })
        itemPagedList = LivePagedListBuilder(customerDataSourceFactory, config).build()
        println("GetData" )
        return itemPagedList!!
    }

}
