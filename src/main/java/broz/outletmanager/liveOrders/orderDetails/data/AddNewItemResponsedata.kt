/*
 * Holds the status and message strings of an add-item reply.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class AddNewItemResponsedata(
    val status: String,
    val message: String

)
