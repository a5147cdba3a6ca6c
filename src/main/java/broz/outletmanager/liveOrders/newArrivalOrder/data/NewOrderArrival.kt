/*
 * Describes one newly arrived order as an immutable value. Nearly every field is kept as a String,
 * including the amounts and the quantity.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails

/**
 * As a data class, two orders with equal fields compare equal. Only actionType is numeric, and
 * userDetail nests the customer's UserDetails.
 */
data class NewOrderArrival(
    val orderId: String,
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
    val salesDriverId: String,
    val salesDriverName: String,
    val action: String,
    val actionType: Int,
    val userDetail: UserDetails
)
