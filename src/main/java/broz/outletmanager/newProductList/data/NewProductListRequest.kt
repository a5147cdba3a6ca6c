/*
 * Holds the page, category, language, stock-status, outlet, page-size, product-name and vendor
 * values for one product-list request.
 */
package broz.outletmanager.newProductList.data

data class NewProductListRequest(
    val pageNumber: Int,
    val subCategoryId: Int,
    val childCategoryId: Int,
    val language: String,
    val stockStatus: String,
    val outletId: Int,
    val pageSize: Int,
    val productName: String,
    val vendorId: Int,
)
