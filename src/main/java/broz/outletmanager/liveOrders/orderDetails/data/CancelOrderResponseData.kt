/*
 * Holds the status code and message returned for an order cancellation.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class CancelOrderResponseData(
    val status: Int,
    val message: String
)
