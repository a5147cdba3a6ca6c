/*
 * Holds a status typed as a String, unlike the Int status in other responses, plus a message.
 */
package broz.outletmanager.liveOrders.orderInProcess.data

data class AssignDriverResponseData (
    val status: String,
    val message: String)
