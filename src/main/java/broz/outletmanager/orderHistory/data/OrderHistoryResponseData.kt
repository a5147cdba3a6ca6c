/*
 * Wraps an order-history list reply: a String status, a message and the order entries.
 */
package broz.outletmanager.orderHistory.data

data class OrderHistoryResponseData(
        val status : String,
        val message : String,
        val detail : ArrayList<OrderHistoryData>
)
