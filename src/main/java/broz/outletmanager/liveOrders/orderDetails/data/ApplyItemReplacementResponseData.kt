/*
 * Holds the status code and message returned after an item replacement is applied.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class ApplyItemReplacementResponseData(
    val status: Int,
    val message: String
)
