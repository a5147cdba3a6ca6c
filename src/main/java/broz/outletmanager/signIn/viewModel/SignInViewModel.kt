/*
 * Sends sign-in requests and posts each reply into one shared LiveData. The screen can therefore
 * observe data once and see every attempt's result, or null when an attempt fails.
 */
package broz.outletmanager.signIn.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.signIn.data.apiData.SignUpResponseData
import broz.outletmanager.signIn.data.apiData.SigninRequestData
import broz.outletmanager.network.asLiveData
import broz.outletmanager.utils.Session

class SignInViewModel(application: Application) : AndroidViewModel(application) {

    val data = MutableLiveData<SignUpResponseData>()

    fun callSignIn(phone: String, countryCode: String?, password: String) {
        val context = getApplication<Application>()
        // A null country code is sent as an empty string; the device id comes from the session.
        ServiceGenerator(context).createService(PostApi::class.java)
            .signIn(SigninRequestData(phone, countryCode ?: "", password, Session.getSession("deviceId", context)))
            .asLiveData(data)
    }
}
