package broz.outletmanager.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.data.CoreRequest
import broz.outletmanager.data.SplashResponseData
import broz.outletmanager.data.projectListReqData
import broz.outletmanager.data.projectListResData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.newProductList.data.MainCategoryModel
import broz.outletmanager.utils.Session
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The calls of the start, dashboard and category screens. Each posts the response body to the
 * caller's LiveData, or null when the request fails.
 */
class AppRepository(val context: Context) {
    private var TAG: String? = AppRepository::class.java.canonicalName

    companion object {
        @Volatile
        private var instance: AppRepository? = null

        fun getInstance(context: Context): AppRepository {
            return instance ?: synchronized(this) {
                instance ?: AppRepository(context.applicationContext).also { instance = it }
            }
        }
    }

    private fun <T, R> enqueue(call: Call<T>, target: MutableLiveData<R>, pick: (T) -> R?) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                target.value = if (response.isSuccessful && body != null) pick(body) else null
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                println("$TAG onFailure :" + t.message)
                target.value = null
            }
        })
    }

    private fun postApi() = ServiceGenerator(context).createService(PostApi::class.java)

    fun getCoreData(coreData: MutableLiveData<SplashResponseData>) {
        enqueue(postApi().getCoreData(CoreRequest(Session.getSession("deviceId", context))), coreData) { it }
    }

    fun getList(request: projectListReqData, listResponse: MutableLiveData<projectListResData>) {
        enqueue(postApi().getgetList(request), listResponse) { it }
    }

    fun getMainCategoryList(mainCategoryList: MutableLiveData<ArrayList<MainCategoryModel.SubCategoryModel>>) {
        enqueue(postApi().getMainCategoryList(), mainCategoryList) { it?.subCategories }
    }
}
