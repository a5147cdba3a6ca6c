/*
 * Holds one in-process order, with most fields kept as strings, plus two helpers that turn its
 * status and driver into Android view visibility. For a packed order, exactly one helper returns
 * VISIBLE, chosen by whether driverId is empty. For any other status, both return GONE.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

import android.view.View
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.utils.ORDER_PACKED

/**
 * Because orderStatus is a String, status checks compare it against the text form of the
 * ORDER_PACKED constant rather than a number.
 */
data class OrderInProcess(val orderId: String,
                          val customerId: String,
                          val outletId: String,
                          val vendorId: String,
                          val orderKey: String,
                          val orderKeyFormated: String,
                          val orderComments: String,
                          val orderStatus: String,
                          val createdDate: String,
                          val customerName: String,
                          val totalAmount: String,
                          val toCollect: String,
                          val paymentMode: String,
                          val orderQuantity: String,
                          val salesFleetId: String,
                          val salesFleetName: String,
                          val actionType: Int,
                          val action: String,
                          val driverId: String,
                          val driverName: String,
                          val userDetail: UserDetails){

    /**
     * VISIBLE only when the order is packed and no driver is set; a packed order with driverId ""
     * shows this, all other cases get GONE.
     */
    fun assignDriverVisibility() = if(orderStatus == ORDER_PACKED.toString() && driverId == "")
        View.VISIBLE
        else View.GONE

    /**
     * Same status test with the driver check inverted, so once driverId becomes non-empty on a
     * packed order, visibility moves from the method above to this one.
     */
    fun waitingForDriverVisibility() = if(orderStatus == ORDER_PACKED.toString() && driverId != "")
        View.VISIBLE
        else View.GONE
}
