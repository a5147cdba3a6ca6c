/*
 * Describes a device's model, integer battery and volume readings, and status.
 */
package broz.outletmanager.data

data class DeviceInfo(
    val deviceModel: String,
    val deviceBattery: Int,
    val deviceVolume: Int,
    val deviceStatus: String,
    val deviceStatusId: Int
)
