/*
 * Carries an order id, product id and quantity, all strings, for a quantity update.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class UpdateOrderItemQuantityRequestData(
        val orderId: String,
        val product_id: String,
        val quantity: String
)
