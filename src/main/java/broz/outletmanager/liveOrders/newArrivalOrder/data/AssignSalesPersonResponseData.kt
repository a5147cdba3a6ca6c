/*
 * Data fields for the result of updating an order's status.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

data class AssignSalesPersonResponseData(
    val status: Int,
    val orderId: String,
    val orderStatus: String,
    val message: String
)
