/*
 * Holds one response: status text, a message, a count kept as a string, a list of processed orders
 * and a list of available salespeople.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

import broz.outletmanager.liveOrders.data.AvailableSalesPerson
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed

data class OrderProcessedResponseData(
    val status: String,
    val message: String,
    val count: String,
    val detail: ArrayList<OrderProcessed>,
    val availableSalesPerson: ArrayList<AvailableSalesPerson>
)
