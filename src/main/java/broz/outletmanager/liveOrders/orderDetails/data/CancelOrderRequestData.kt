/*
 * Carries the details for cancelling an order; status defaults to 4 unless the caller passes
 * another value.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class CancelOrderRequestData(
    val orderId: Int,
    val pin: Int,
    val reason: String,
    val vendorId: Int,
    val outletId: Int,
    val admin: Int,
    val status: Int = 4
)
