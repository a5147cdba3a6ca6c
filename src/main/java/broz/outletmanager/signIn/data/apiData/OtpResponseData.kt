/*
 * Holds a message, a status and a userUnique string, each non-null and read-only.
 */
package broz.outletmanager.signIn.data.apiData

data class OtpResponseData(
        val message:String,
        val status:Int,
        val userUnique:String
)
