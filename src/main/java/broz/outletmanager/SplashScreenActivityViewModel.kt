/*
 * ViewModel holding LiveData for core configuration and authorization results. callGetCore has
 * AppRepository post the core data into coreData, which SplashActivity observes to route the user.
 */
package broz.outletmanager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import broz.outletmanager.data.AuthResponseData
import broz.outletmanager.data.SplashResponseData
import broz.outletmanager.repository.AppRepository

class SplashScreenActivityViewModel(
    application: MyApplication,
    val appRepository: AppRepository
) : AndroidViewModel(application) {


    var coreData = MutableLiveData<SplashResponseData>()
    var authorization = MutableLiveData<AuthResponseData>()


    fun callGetCore() {
        appRepository.getCoreData(coreData)
    }

}
