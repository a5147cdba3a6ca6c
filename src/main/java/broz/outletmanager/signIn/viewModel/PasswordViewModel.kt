/*
 * Sends the password requests and returns each reply as its own LiveData, which holds null when
 * the request fails. A new service object is built from the application context for each call.
 */
package broz.outletmanager.signIn.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.signIn.data.apiData.BaseResponseData
import broz.outletmanager.signIn.data.apiData.PasswordRequestData
import broz.outletmanager.signIn.data.apiData.SignUpResponseData
import broz.outletmanager.signIn.data.apiData.UpdatePasswordRequest
import broz.outletmanager.network.asLiveData

/**
 * Built by the common factory, which needs this constructor taking only the Application.
 */
class PasswordViewModel(application: Application) : AndroidViewModel(application) {

    val showLoadingLayout = MutableLiveData<Boolean>()

    private fun postApi() = ServiceGenerator(getApplication()).createService(PostApi::class.java)

    /** Sets a new password for the user that the verified OTP names. */
    fun submitPassword(otpUnique: String, password: String): LiveData<SignUpResponseData> =
        postApi().submitPassword(PasswordRequestData(otpUnique, password, password)).asLiveData()

    /**
     * Posts the request exactly as given; the caller fills in the old password, the new one and
     * its confirmation.
     */
    fun updatePassword(request: UpdatePasswordRequest): LiveData<BaseResponseData> =
        postApi().updatePassword(request).asLiveData()
}
