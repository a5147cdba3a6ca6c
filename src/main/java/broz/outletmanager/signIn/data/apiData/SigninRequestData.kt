/*
 * Sign-in request body, including the device id saved in the session.
 */
package broz.outletmanager.signIn.data.apiData

data class SigninRequestData(
    val phoneNumber: String,
    val countryCode: String,
    val password: String,
    val deviceId: String
)
