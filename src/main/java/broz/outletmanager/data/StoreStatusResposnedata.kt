/*
 * Holds a status and a message, with status typed as a string rather than an Int.
 */
package broz.outletmanager.data

data class StoreStatusResposnedata(
    val status: String,
    val message:String
)
