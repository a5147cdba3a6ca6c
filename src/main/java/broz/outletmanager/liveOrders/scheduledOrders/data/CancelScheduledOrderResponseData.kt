/*
 * Holds a cancel reply: a numeric status and a message.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

data class CancelScheduledOrderResponseData(
        val status: Int,
        val message: String,
)
