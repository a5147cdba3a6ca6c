/*
 * Request body for adjusting one product in an order, with every value sent as a string.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class AdjustmentQuantityRequestData(
    val orderId: String,
    val productId: String,
    val adjustment: String,
    val quantity: String,
    val discountPrice: String,
    val itemOffer: String,
    val weight: String,
    val amount: String

)
