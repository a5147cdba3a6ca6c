/*
 * Holds the status and message that PostApi.outletSignout parses logout replies into.
 */
package broz.outletmanager.network

data class OutletSignoutResponseData(val status: String,val message:String) {
}
