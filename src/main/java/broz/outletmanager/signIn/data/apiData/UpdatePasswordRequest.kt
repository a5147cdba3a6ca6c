/*
 * Request body that changes userId's password, given the old one.
 */
package broz.outletmanager.signIn.data.apiData

data class UpdatePasswordRequest(
    val userId: String,
    val password: String,
    val oldPassword: String,
    val confirmPassword: String
)
