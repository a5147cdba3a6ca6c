/*
 * Holds a non-null status and message, both typed as strings.
 */
package broz.outletmanager.data

data class UpdateDeviceStatusResponseData(
    val status: String,
    val message: String
)
