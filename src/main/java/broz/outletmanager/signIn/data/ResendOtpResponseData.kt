/*
 * Reply to a resend; otpUnique replaces the handle when status is 1.
 */
package broz.outletmanager.signIn.data

data class ResendOtpResponseData(
    val message: String,
    val status: Int,
    val otpUnique: String
)
