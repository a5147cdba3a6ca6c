/*
 * Carries the outlet latitude and longitude as strings, plus the vendor id.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AvailableDriversRequestData (
    val outletLatitude: String,
    val outletLongitude: String,
    val vendorId: String)
