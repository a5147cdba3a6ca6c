/*
 * Owns the response LiveData the dialog observes and passes it into a LiveOrderRepository created
 * on each call, which receives that instance for the status-update response.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.assignSalesPersonDialog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.repository.LiveOrderRepository
import broz.outletmanager.product.repository.ProductRepository

class AssignSalesPersonDialogViewModel(application: Application) : AndroidViewModel(application) {
    private var TAG = ProductRepository::class.java.canonicalName
    private val dataConnectionStatus = MutableLiveData<Boolean>()
    /**
     * The same instance is handed to the repository and observed by the dialog, so both share one
     * stream of responses.
     */
    val orderStatusUpdateResponseData = MutableLiveData<OrderStatusUpdateResponseData>()


    /**
     * activity must be non-null or the !! throws; the repository is given an empty string as its
     * fourth argument.
     */
    fun updateOrderStatus(
            activity: FragmentActivity?,
            orderId: String,
            orderStatus: String,
            sPin: String
    ): MutableLiveData<OrderStatusUpdateResponseData> {
        val repository = LiveOrderRepository(activity!!)
        repository.updateOrderStatus(
                orderId,
                orderStatusUpdateResponseData,
                orderStatus, "", sPin
        )
        return orderStatusUpdateResponseData
    }
}
