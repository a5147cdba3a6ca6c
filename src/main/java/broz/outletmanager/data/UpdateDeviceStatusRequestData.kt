/*
 * Bundles one UserInfo with one DeviceInfo into a single value.
 */
package broz.outletmanager.data

data class UpdateDeviceStatusRequestData(
    val userInfo: UserInfo,
    val deviceInfo: DeviceInfo
)
