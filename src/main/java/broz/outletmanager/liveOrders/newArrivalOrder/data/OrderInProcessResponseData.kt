/*
 * Wraps one response that lists in-process orders, a count and the available sales people. Unlike
 * NewOrderArrivalResponseData, its status is a String, not an Int.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

import broz.outletmanager.liveOrders.data.AvailableSalesPerson
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess

import java.util.ArrayList

data class OrderInProcessResponseData(
    val status: String,
    val message: String,
    val count: String,
    val detail: ArrayList<OrderInProcess>,
    val availableSalesPerson: ArrayList<AvailableSalesPerson>
)
