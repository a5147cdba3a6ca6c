/*
 * Wraps a cancelled-orders reply: a status code, a message and the list of OrderCancelled entries.
 */
package broz.outletmanager.liveOrders.orderCancelled.data

data class OrderCancelledResponseData(
    val status: Int,
    val message : String,
    val detail : ArrayList<OrderCancelled>
)
