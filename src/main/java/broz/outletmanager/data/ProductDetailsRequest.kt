/*
 * Carries the inputs for a product details lookup, where productId alone may be null.
 */
package broz.outletmanager.data

data class ProductDetailsRequest(
    val language: Int,
    val outletId: String,
    val productId: Int?
)
