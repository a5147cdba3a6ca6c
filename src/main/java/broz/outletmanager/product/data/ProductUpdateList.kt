/*
 * Mutable record pairing one product id with its updated status and stock status.
 */
package broz.outletmanager.product.data

data class ProductUpdateList(
    var productId: Int,
    var updatedStatus: String,
    var stockStatus: String,
)
