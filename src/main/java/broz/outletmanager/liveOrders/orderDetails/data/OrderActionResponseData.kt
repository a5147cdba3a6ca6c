/*
 * Carries an integer status and a text message as one immutable value; Kotlin generates its
 * equality, hashing and copy.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class OrderActionResponseData(

	val status: Int,

	val message: String
)
