/*
 * Carries an order id, a status id, a comment and sPin, all as strings.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

data class OrderStatusUpdateRequestData(
    val order_status_id: String,
    val comment: String,
    val order_id: String,
    val sPin: String
)
