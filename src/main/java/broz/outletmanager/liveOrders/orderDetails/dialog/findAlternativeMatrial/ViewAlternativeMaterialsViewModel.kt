/*
 * Holds the LiveData behind the alternative-product screen: a paged alternative list with its
 * network state, the barcode lookup result and the replacement result. The fragment calls getData
 * to build a fresh paged list. Each of the two request methods hands a LiveData to
 * LiveOrderRepository along with the request and returns that same LiveData.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import broz.outletmanager.liveOrders.orderDetails.data.ApplyItemReplacementResponseData
import broz.outletmanager.liveOrders.orderDetails.data.BarcodeItemDetailResponseData
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeMaterialDataResponseData
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.dataSource.AlternativeItemDataSourceFactory
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.utils.NetworkState

class ViewAlternativeMaterialsViewModel : ViewModel() {
    /**
     * Both stay null until getData runs. Each call to getData replaces them, so observers must
     * attach to the new instances.
     */
    var alterNativeProductList : LiveData<PagedList<AlterNativeProductList>>? = null
    var networkState : LiveData<NetworkState>? = null
    var alterNativeMaterialDataResponseData:MutableLiveData<AlterNativeMaterialDataResponseData> =  MutableLiveData()
    val itemDetailsResponseData: MutableLiveData<BarcodeItemDetailResponseData> = MutableLiveData()
    val applyItemReplacementResponseData: MutableLiveData<ApplyItemReplacementResponseData> = MutableLiveData()
    fun getData(alternativeItemDataSourceFactory: AlternativeItemDataSourceFactory) : LiveData<PagedList<AlterNativeProductList>>{
        // Pages hold 10 items, the initial load hint is 1 and placeholders are enabled.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .build()

        // switchMap follows whichever data source the factory currently publishes, so a source
        // that is recreated keeps reporting its network state through this one LiveData.
        networkState = Transformations.switchMap(alternativeItemDataSourceFactory.itemLiveDataSource) {
            it.networkState
        }

        alterNativeProductList = LivePagedListBuilder<String, AlterNativeProductList>(alternativeItemDataSourceFactory, config).build()
        return alterNativeProductList!!

    }





    fun applyItemReplacement(
        activity: FragmentActivity?,
        orderID: String,
        actualProductID: String,
        replacementProductID: String,
        replacementProductRate: String,
        replacementQuantity: String,
        catergoryId: String
    ): MutableLiveData<ApplyItemReplacementResponseData> {
        // activity!! throws if the fragment has no activity. The repository receives the quantity
        // before the rate, the reverse of this method's parameter order, with a fixed "0" between
        // the rate and the category.
        LiveOrderRepository(activity!!).applyOrderItemReplacement(applyItemReplacementResponseData,orderID,actualProductID,replacementProductID,replacementQuantity,replacementProductRate,"0",catergoryId)
        return applyItemReplacementResponseData
    }
    fun getBarcodeIdDetails(barCode: String, activity: Activity,itemDetailsResponseData: MutableLiveData<BarcodeItemDetailResponseData>,subCategory:String): MutableLiveData<BarcodeItemDetailResponseData> {
        // The result goes to the LiveData passed in, and the fragment always passes this view
        // model's own itemDetailsResponseData.
        LiveOrderRepository(activity).getBarcodeItem(barCode,subCategory,itemDetailsResponseData)
        return itemDetailsResponseData
    }
}
