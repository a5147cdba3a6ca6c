/*
 * Bundles the filters for an order-history query: outlet, vendor, order id, date range, delivery
 * type, and paging through pageSize and skipSize.
 */
package broz.outletmanager.orderHistory.data

data class OrderHistoryRequestData(
        val language : String,
        val outletId : String,
        val vendorId : String,
        val orderId : String,
        val fromDate: String,
        val todate : String,
        val pageSize: String,
        val skipSize : Int,
        val deliveryType: String
)
