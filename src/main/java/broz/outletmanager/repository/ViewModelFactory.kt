/*
 * Builds the app's view models for `ViewModelProvider`, choosing a constructor by the requested
 * class's simple name. Most matched classes get the application object and the shared
 * `AppRepository`. `OrderHistoryViewModel` gets only the application. Any other class is created
 * through its no-argument constructor.
 */
package broz.outletmanager.repository

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import broz.outletmanager.MyApplication
import broz.outletmanager.SplashScreenActivityViewModel
import broz.outletmanager.dashboard.DashboardFragmentViewModel
import broz.outletmanager.newProductList.mainCategory.MainCategoryListViewModel
import broz.outletmanager.newProductList.subCategory.SubCategoryListViewModel
import broz.outletmanager.orderHistory.OrderHistoryViewModel
import broz.outletmanager.product.ProductListFragViewModel

/**
 * `context` is only used to reach the application context and the repository. Any context whose
 * `applicationContext` is a `MyApplication` will do.
 */
class ViewModelFactory(val context: Context, val key: String = "") :
    ViewModelProvider.Factory {

    /**
     * Every call goes through `AppRepository.getInstance`, so all view models built here share
     * whatever instance it returns.
     */
    private fun getAppRepository(context: Context): AppRepository {
        return  AppRepository.getInstance(context)
    }



    // Picks the view model by its simple class name; others fall back to the no-arg constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is on the simple name without the package. Any class with one of these names,
        // in any package, takes the branch and is cast to `T`.
        when (modelClass.simpleName) {


            "SplashScreenActivityViewModel" -> {
                return SplashScreenActivityViewModel(
                    context.applicationContext as MyApplication,
                    getAppRepository(context)
                ) as T
            }

            "ProductListFragViewModel" -> {
                return ProductListFragViewModel(
                    context.applicationContext as MyApplication,
                    getAppRepository(context)
                ) as T
            }

            "OrderHistoryViewModel" -> {
                return OrderHistoryViewModel(
                    context.applicationContext as MyApplication
                ) as T
            }


            "SubCategoryListViewModel" -> {
                return SubCategoryListViewModel(
                    context.applicationContext as MyApplication,
                    getAppRepository(context)
                ) as T
            }


            "DashboardFragmentViewModel" -> {
                return DashboardFragmentViewModel(
                    context.applicationContext as MyApplication,
                    getAppRepository(context)
                ) as T
            }

            "MainCategoryListViewModel" -> {
                return MainCategoryListViewModel(
                    context.applicationContext as MyApplication,
                    getAppRepository(context)
                ) as T
            }

        }

        // `Class.newInstance` needs an accessible no-argument constructor. Otherwise it throws,
        // for example for a view model that takes the application.
        return modelClass.newInstance()
    }
}
