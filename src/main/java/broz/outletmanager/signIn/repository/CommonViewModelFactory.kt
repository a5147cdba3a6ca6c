package broz.outletmanager.signIn.repository

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Builds the sign-in screens' view models, each of which takes the application.
 */
class CommonViewModelFactory(val activity: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Application::class.java).newInstance(activity.application)
}

/**
 * Sends the call and delivers the response body, or null when the request fails.
 */
fun <T> Call<T>.asLiveData(target: MutableLiveData<T> = MutableLiveData()): LiveData<T> {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            target.value = if (response.isSuccessful) response.body() else null
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
            target.value = null
        }
    })
    return target
}
