/*
 * Request body for adding a product, with quantity and offer, to an order.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class AddNewItemRequestData(
    val orderId: String,
    val productID: String,
    val quantity: String,
    val item_offer: String,
    val outletId: String

)
