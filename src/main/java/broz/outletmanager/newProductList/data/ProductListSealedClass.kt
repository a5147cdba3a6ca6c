/*
 * Outcome of a product-list load: either a list of subcategory models or an error message.
 */
package broz.outletmanager.newProductList.data

sealed class ProductListSealedClass {
    data class Success(val data: ArrayList<MainCategoryModel.SubCategoryModel>) :
        ProductListSealedClass()

    data class Error(val error: String) : ProductListSealedClass()
}
