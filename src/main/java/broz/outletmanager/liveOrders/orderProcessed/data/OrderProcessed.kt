/*
 * Holds one processed order as an immutable record of order, customer, outlet, vendor, fleet and
 * driver details, plus the customer's UserDetails.
 */
package broz.outletmanager.liveOrders.orderProcessed.data

import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails

/**
 * Being a data class, it compares by field values and supports copy; amounts and quantity are
 * Strings, so they must be parsed before any arithmetic.
 */
data class OrderProcessed(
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
    val actionType: Int,
    val action: String,
    val salesFleetName: String,
    val driverId: String,
    val driverName: String,
    val userDetail: UserDetails
) {
}
