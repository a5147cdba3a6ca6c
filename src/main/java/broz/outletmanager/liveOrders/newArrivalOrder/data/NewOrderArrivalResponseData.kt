/*
 * Wraps one response that lists newly arrived orders, a count and the sales people available to
 * assign, with a numeric status.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.data

import broz.outletmanager.liveOrders.data.AvailableSalesPerson

import java.util.ArrayList

data class NewOrderArrivalResponseData(
    val status: Int,
    val message: String,
    val count: String,
    val detail: ArrayList<NewOrderArrival>,
    val availableSalesPerson: ArrayList<AvailableSalesPerson>
)
