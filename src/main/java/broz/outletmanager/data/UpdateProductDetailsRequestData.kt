/*
 * Holds the values for one product update as an immutable record; only productId may be null, so
 * every other field must be supplied when the object is built.
 */
package broz.outletmanager.data

data class UpdateProductDetailsRequestData (
    val productId: Int?,
    val itemWeightClassId: String,
    val itemWeight: Int,
    val itemQuantity: Int,
    val itemOriginalPrice: Float,
    val itemDiscountPrice: Float,
    val itemAdjustmentQuantity: Int,
    val stockStatus: Int,
    val language: String,
    val outletId: String
)
