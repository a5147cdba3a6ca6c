/*
 * Holds one cancelled order as plain values, with the customer nested as a UserDetails taken from
 * the scheduled-orders data package.
 */
package broz.outletmanager.liveOrders.orderCancelled.data

import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails

/**
 * Amounts, quantity and date are stored as text, so callers parse them; actionType alone is
 * numeric, and no field has a default or accepts null.
 */
data class OrderCancelled(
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
