/*
 * Holds the order, product and replacement details for an item swap, with every value as a string.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class ApplyItemReplacementRequestData(
    val orderId: String,
    val productId: String,
    val replacementId: String,
    val quantity: String,
    val discountPrice: String,
    val itemOffer: String,
    val categoryId: String
)
