/*
 * Holds the status and message strings returned for an item removal.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class RemoveOrderItemResponseData(
        val status: String,
        val message: String
)
