/*
 * Data fields for assigning a sales person to an order.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

data class AssignSalesPersonRequestData(
    val salesPersonId: String,
    val orderId: String,
    val language: String,
    val packingByAdmin: String
)
