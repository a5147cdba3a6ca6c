/*
 * Wraps the single vendor id used when asking for all drivers.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AllDriverListRequestData (
    val vendorId: String)
