/*
 * Holds a string status, a message and a list of AvailableDriverData entries.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AvailableDriverListResponseData (
    val status: String,
    val message: String,
    val detail : ArrayList<AvailableDriverData>)
