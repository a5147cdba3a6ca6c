/*
 * Keeps the main-category list as LiveData for the screen to observe. getMainCategoryList hands
 * that LiveData itself to the repository and returns nothing, so the fragment receives results
 * only through its observer.
 */
package broz.outletmanager.newProductList.mainCategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import broz.outletmanager.MyApplication
import broz.outletmanager.newProductList.data.MainCategoryModel
import broz.outletmanager.repository.AppRepository

class MainCategoryListViewModel(
    private val myApplication: MyApplication,
    private val appRepository: AppRepository
) :
    ViewModel() {
    val mainCategoryList = MutableLiveData<ArrayList<MainCategoryModel.SubCategoryModel>>()

    fun getMainCategoryList() {
        appRepository.getMainCategoryList(mainCategoryList)
    }

}
