/*
 * Carries a numeric status, a message, a product list and paging values; nextPageNumber may be
 * null.
 */
package broz.outletmanager.data

data class ProductListResponseData(
    val status: Int,
    val message: String,
    val productList: ArrayList<ProductList>,
    val pageSize: Int,
    val nextPageNumber: Int?
)
