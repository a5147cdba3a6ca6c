/*
 * Holds the details of one order as immutable string fields, plus an integer action type with its
 * action text.
 */
package broz.outletmanager.liveOrders.orderDetails.data

/**
 * Only outletAddress and deliveryAddress have defaults, both the empty string, so callers may omit
 * them; every other field must be supplied. Declaration order fixes the componentN order used in
 * destructuring.
 */
data class OrderFullData(
		val orderId: String,

		val outletName: String,

		val vendorLogo: String,
		val outletAddress: String = "",

		val contactEmail: String,

		val createdDate: String,

		val orderStatus: String,

		val name: String,

		val paymentGatewayName: String,

		val outletId : String,

		val vendorId : String,

		val orderKeyFormated: String,

		val invoiceId: String,

		val startTime: String,

		val endTime: String,

		val deliveryAddress: String="",

		val orderQuantity: String,

		val salesFleetId: String,

		val salesFleetName: String,

		val actionType :Int,

		val action :String,
)
