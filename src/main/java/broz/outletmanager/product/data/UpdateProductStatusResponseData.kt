/*
 * Read-only pair of a status string and a message, neither nullable.
 */
package broz.outletmanager.product.data

data class UpdateProductStatusResponseData(
    val status: String,
    val message: String
)
