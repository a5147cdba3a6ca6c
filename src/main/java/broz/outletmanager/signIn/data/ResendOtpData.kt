/*
 * Request body asking for a new code for the given OTP handle.
 */
package broz.outletmanager.signIn.data

data class ResendOtpData(val otpUnique: String)
