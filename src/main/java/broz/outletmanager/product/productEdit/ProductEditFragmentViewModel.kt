/*
 * Holds the three LiveData values that ProductEditFragment observes and starts the repository
 * calls that feed them. Each method builds a new ProductRepository from the given activity, hands
 * it the matching LiveData and returns that same LiveData. Observers see whatever the repository
 * puts there, so the methods' return values are not needed to get results.
 */
package broz.outletmanager.product.productEdit

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import broz.outletmanager.data.ProductDetailsResponseData
import broz.outletmanager.data.UpdateProductDetailsResponseData
import broz.outletmanager.data.WeightClassResponsedata
import broz.outletmanager.product.repository.ProductRepository

class ProductEditFragmentViewModel : ViewModel() {
    /**
     * Product details, read by the fragment from its first productList entry.
     */
    val responseData : MutableLiveData<ProductDetailsResponseData> = MutableLiveData()
    /**
     * Reply to an update, whose message the fragment shows as a toast.
     */
    val updateProductDetailsResponseData : MutableLiveData<UpdateProductDetailsResponseData> = MutableLiveData()
    /**
     * Weight class list that fills the fragment's spinner.
     */
    val weightClassResponsedata : MutableLiveData<WeightClassResponsedata> = MutableLiveData()

    fun getProductInfo(activity :FragmentActivity?,  productID:String?
    ): MutableLiveData<ProductDetailsResponseData>{
        // A null activity fails here, since the repository needs one.
        var productRepository = ProductRepository(activity!!)
        productRepository.getProductDetails(productID,responseData)
        return responseData
    }

    fun updateProductDetails(activity: FragmentActivity?, productId:String?, itemWeightClass:String, itemWeight:String, itemQuantity:String, itemOriginalPrice:String, itemDiscountPrice:String, itemAdjustmentQuantity:String, stockStatus:Int
    ):MutableLiveData<UpdateProductDetailsResponseData> {
        var productRepository = ProductRepository(activity!!)
        productRepository.updateProductDetails(productId, itemWeightClass, itemWeight, itemQuantity, itemOriginalPrice, itemDiscountPrice, itemAdjustmentQuantity,stockStatus, updateProductDetailsResponseData)
        return updateProductDetailsResponseData
    }

    fun setWeightClass (activity :FragmentActivity?
    ) : MutableLiveData<WeightClassResponsedata>{
        var productRepository = ProductRepository(activity!!)
        productRepository.getWeightClass(weightClassResponsedata)
        return weightClassResponsedata
    }


}
