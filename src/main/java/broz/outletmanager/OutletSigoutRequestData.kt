/*
 * Immutable data class carrying a single outletManagerId string value.
 */
package broz.outletmanager

 data class OutletSigoutRequestData(val outletManagerId: String)
