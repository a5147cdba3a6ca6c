/*
 * Holds an integer status, a message and the list of AvailableDrivers entries.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AllDriverListResponseData (
    val status: Int,
    val message: String,
    val detail: ArrayList<AvailableDrivers>)
