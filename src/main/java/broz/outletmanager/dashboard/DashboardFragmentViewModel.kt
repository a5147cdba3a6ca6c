/*
 * Holds dashboard state as LiveData. showLoading starts true at construction, and getList hands
 * the request and getListResponse to AppRepository.
 */
package broz.outletmanager.dashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import broz.outletmanager.data.projectListReqData
import broz.outletmanager.data.projectListResData
import broz.outletmanager.repository.AppRepository

class DashboardFragmentViewModel(
    application: Application,
    val appRepository: AppRepository
) : AndroidViewModel(application) {

    /**
     * The fragment sets showLoading to false on every value this emits.
     */
    val getListResponse = MutableLiveData<projectListResData>()
    val showLoading = MutableLiveData<Boolean>()

    init {
        showLoading.value = true
    }

    fun getList(projectListReqData: projectListReqData) {
        appRepository.getList(projectListReqData, getListResponse)
    }

}
