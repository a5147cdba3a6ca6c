/*
 * Carries the language, outlet and vendor identifiers for requesting scheduled orders.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

data class ScheduledOrderRequestData(val language:String,val outletId: String, val vendorId: String)
