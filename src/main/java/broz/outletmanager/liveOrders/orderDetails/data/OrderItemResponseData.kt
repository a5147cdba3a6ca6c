/*
 * Minimal reply record holding only a status and a message.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class OrderItemResponseData(
    val status: String,
    val message: String
)
