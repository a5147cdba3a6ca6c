/*
 * Carries an order id and a driver id that name one direct dispatch pairing.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AllDriverDirectDispatchRequestData (
    val orderId: String,
    val driverId: String)
