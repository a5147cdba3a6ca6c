/*
 * Wraps a single review status string in a data class.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class Review(
        val reviewstatus:String
) {
}
