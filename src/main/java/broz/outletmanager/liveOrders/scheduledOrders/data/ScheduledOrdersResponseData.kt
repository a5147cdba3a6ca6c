/*
 * Wraps a scheduled-orders reply: status code, message, count string, the order list and available
 * sales people.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

import broz.outletmanager.liveOrders.data.AvailableSalesPerson

/**
 * A plain class rather than a data class, so two instances compare equal only by reference.
 */
class ScheduledOrdersResponseData (val status:Int,
                          val message:String,
                          val count:String,
                          val detail: ArrayList<ScheduledOrder>,
                          val availableSalesPerson:ArrayList<AvailableSalesPerson>)
