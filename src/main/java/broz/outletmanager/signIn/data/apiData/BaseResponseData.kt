/*
 * Pairs a non-null message with an integer status; both are read-only once built.
 */
package broz.outletmanager.signIn.data.apiData

data class BaseResponseData(
        val message:String,
        val status:Int
)
