/*
 * Sends the start, dashboard and category requests, building a fresh service object for each call,
 * and posts each result into the LiveData the caller passes in. One instance is shared across the
 * app, created on first use from the application context.
 */
package broz.outletmanager.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.data.CoreRequest
import broz.outletmanager.data.SplashResponseData
import broz.outletmanager.data.projectListReqData
import broz.outletmanager.data.projectListResData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.network.asLiveData
import broz.outletmanager.network.postTo
import broz.outletmanager.newProductList.data.MainCategoryModel
import broz.outletmanager.utils.Session

/**
 * The calls of the start, dashboard and category screens. Each posts the response body to the
 * caller's LiveData, or null when the request fails.
 */
class AppRepository(val context: Context) {
    companion object {
        @Volatile
        private var instance: AppRepository? = null

        fun getInstance(context: Context): AppRepository {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock keeps two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: AppRepository(context.applicationContext).also { instance = it }
            }
        }
    }

    private fun postApi() = ServiceGenerator(context).createService(PostApi::class.java)

    fun getCoreData(coreData: MutableLiveData<SplashResponseData>) {
        // Sends the device id saved in the session; the body, or null, lands in coreData.
        postApi().getCoreData(CoreRequest(Session.getSession("deviceId", context))).asLiveData(coreData)
    }

    fun getList(request: projectListReqData, listResponse: MutableLiveData<projectListResData>) {
        postApi().getList(request).asLiveData(listResponse)
    }

    fun getMainCategoryList(mainCategoryList: MutableLiveData<ArrayList<MainCategoryModel.SubCategoryModel>>) {
        // Posts only the subcategory list from the body rather than the whole response.
        postApi().getMainCategoryList().postTo(mainCategoryList) { it?.subCategories }
    }
}
