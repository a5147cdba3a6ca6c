/*
 * Names the scheduled order to convert; scheduleId is a string here.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

data class ConvertToOrderRequestData(
        val scheduleId : String,
)
