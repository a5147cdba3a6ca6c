/*
 * Describes a driver by id, first name and last name, with no distance field.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AvailableDrivers (
    val id: String,
    val first_name: String,
    val last_name: String)
