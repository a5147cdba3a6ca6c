/*
 * A request payload carrying only a device identifier, compared by value.
 */
package broz.outletmanager.data

data class CoreRequest(val deviceId: String)
