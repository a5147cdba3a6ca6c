/*
 * Bundles user, language and order identifiers as read-only strings.
 */
package broz.outletmanager.orderHistory.data

data class OrderHistoryItemRequestData(
    val userId: String,
    val language: String,
    val orderId: String
)
