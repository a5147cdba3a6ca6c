/*
 * Holds the language, schedule, outlet and vendor identifiers sent when requesting one scheduled
 * order's item details.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data

data class ScheduledOrderItemDetailsRequestData(
    val language: String,
    val scheduleId: String,
    val outletId:String,
    val vendorId:String
)
