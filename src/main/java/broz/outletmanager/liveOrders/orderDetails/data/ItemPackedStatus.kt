/*
 * Pairs a product id with its pack status; both are var properties, so they can be changed in
 * place.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class ItemPackedStatus(
    var productId: String,
    var pack_status: String
)
