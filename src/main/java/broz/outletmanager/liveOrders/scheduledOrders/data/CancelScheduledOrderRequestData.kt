/*
 * Holds the fields for cancelling a scheduled order; status defaults to 4 when omitted.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

data class CancelScheduledOrderRequestData(
        val scheduleId : Int,
        val pin : Int,
        val reason : String,
        val vendorId : Int,
        val outletId : Int,
        val admin : Int,
        val status : Int = 4,
)
