/*
 * Wraps httpCode, status and message around a nested Data record held in details.
 */
package broz.outletmanager.signIn.data.apiData

data class SignUpResponseData(
val httpCode:Int,
val status:Int,
val message:String,
val details:Data
)
