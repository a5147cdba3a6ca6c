package broz.outletmanager.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the call and posts what pick takes from the response body to target, or null when the
 * request fails or the body is missing.
 */
fun <T, R> Call<T>.postTo(target: MutableLiveData<R>, pick: (T) -> R?): LiveData<R> {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            target.value = if (response.isSuccessful && body != null) pick(body) else null
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
            target.value = null
        }
    })
    return target
}

/**
 * Sends the call and delivers the response body, or null when the request fails.
 */
fun <T> Call<T>.asLiveData(target: MutableLiveData<T> = MutableLiveData()): LiveData<T> = postTo(target) { it }
