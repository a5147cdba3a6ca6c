/*
 * Pairs an order_id with a driver string for assigning that driver.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AssignDriverRequestData (
    val order_id: String,
    val driver: String)
