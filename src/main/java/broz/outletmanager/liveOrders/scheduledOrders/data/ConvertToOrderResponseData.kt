/*
 * Holds a conversion reply with status, message and an order_id string.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

data class ConvertToOrderResponseData(
        val status: Int,
        val message: String,
        val order_id: String,
)
