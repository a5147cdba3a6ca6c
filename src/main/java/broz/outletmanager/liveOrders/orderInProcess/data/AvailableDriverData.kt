/*
 * Describes one driver by id, first and last name, and distance, all as strings.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AvailableDriverData (
    val driver_id: String,
    val first_name: String,
    val last_name: String,
    val distance: String)
