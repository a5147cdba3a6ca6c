/*
 * Carries an outlet id and a status, both typed as strings.
 */
package broz.outletmanager.data

data class StoreStatusRequestData(
    val outletId:String,
    val status:String
)
