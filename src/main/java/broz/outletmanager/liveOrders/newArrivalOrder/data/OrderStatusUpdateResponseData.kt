/*
 * Holds an Int status, a message, order fields and three amounts kept as strings.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

data class OrderStatusUpdateResponseData(
    val status: Int,
    val message: String,
    val orderId: String,
    val orderStatus: String,
    val coupon_amount: String,
    val total_amount: String,
    val actual_amount: String
)
