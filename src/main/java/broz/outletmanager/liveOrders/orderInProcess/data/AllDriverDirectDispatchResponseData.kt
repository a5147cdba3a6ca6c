/*
 * Holds the integer status and message returned for a direct dispatch.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AllDriverDirectDispatchResponseData (
    val status: Int,
    val message: String)
