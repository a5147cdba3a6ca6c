/*
 * Sends the code check and the resend request for the verification screen. Each call returns a
 * fresh LiveData that holds the reply, or null on failure.
 */
package broz.outletmanager.signIn.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.signIn.data.ResendOtpData
import broz.outletmanager.signIn.data.ResendOtpResponseData
import broz.outletmanager.signIn.data.apiData.OtpResponseData
import broz.outletmanager.signIn.data.apiData.SubmitOtpData
import broz.outletmanager.network.asLiveData

class PhoneVerificationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The verification activity sets this to true before a submit and to false when the reply
     * arrives.
     */
    val showLoadingLayout = MutableLiveData<Boolean>()

    private fun postApi() = ServiceGenerator(getApplication()).createService(PostApi::class.java)

    /**
     * Each call starts a new request; the caller observes the returned LiveData for its single
     * reply.
     */
    fun submitOtp(otpUnique: String, otp: String): LiveData<OtpResponseData> =
        postApi().submitOtp(SubmitOtpData(otpUnique, otp)).asLiveData()

    /**
     * The reply carries the handle for the new code, which the caller keeps for later submits.
     */
    fun resendOtp(otpUnique: String): LiveData<ResendOtpResponseData> =
        postApi().resendOtp(ResendOtpData(otpUnique)).asLiveData()
}
