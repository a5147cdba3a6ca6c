/*
 * Holds product-list query fields; only vendorId can be reassigned, and SkipSize defaults to 25
 * when omitted.
 */
package broz.outletmanager.data

data class ProductListRequestData(
    val language: String,
    val outletId: Int,
    var vendorId: Int,
    val categoryId: Int,
    val productName: String,
    val stockStatus: String,
    val pageSize: Int,
    val SkipSize: Int = 25
)
