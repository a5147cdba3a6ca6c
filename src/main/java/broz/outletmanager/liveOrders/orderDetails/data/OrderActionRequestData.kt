/*
 * Names an order together with an action and its type, all as strings.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class OrderActionRequestData(
    val orderId: String,
    val action: String,
    val type: String
)
