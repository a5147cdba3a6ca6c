/*
 * Groups four required strings, outlet, language, order and vendor, into one immutable value with
 * generated equality and copy.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class OrderItemPackingDetailsRequestData(
		val outletId : String,
		val language : String,
		val orderId : String,
		val vendorId : String
)
