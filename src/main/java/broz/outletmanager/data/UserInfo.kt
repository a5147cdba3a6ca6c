/*
 * Immutable record of one user's name, id, phone and outlet id, all non-null strings.
 */
package broz.outletmanager.data

data class UserInfo(
    val userName:String,
    val userId:String,
    val userPhone:String,
    val outletId:String
)
