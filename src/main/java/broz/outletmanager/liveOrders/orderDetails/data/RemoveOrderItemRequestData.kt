/*
 * Pairs an order id with a product id for an item-removal request.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class RemoveOrderItemRequestData(
        val orderId: String,
        val productID: String
)
