package broz.outletmanager.signIn.data.apiData

/**
 * The code that the user typed, for the OTP that forgot_password sent.
 */
data class SubmitOtpData(
    val otpUnique: String,
    val otp: String
)
