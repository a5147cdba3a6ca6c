/*
 * Holds the status and message strings returned for a quantity adjustment.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class AdjustmentQuantityResponseData(
    val status: String,
    val message: String

)
