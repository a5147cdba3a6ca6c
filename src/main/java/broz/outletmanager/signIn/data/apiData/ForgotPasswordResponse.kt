/*
 * Carries a message, a status, a string otpUnique and an integer otp_reference, all non-null.
 */
package broz.outletmanager.signIn.data.apiData

data class ForgotPasswordResponse(
        val message:String,
        val otpUnique:String,
        val otp_reference:Int,
        val status:Int

)
