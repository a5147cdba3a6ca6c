/*
 * Holds one order's detail reply: products, delivery details, tracking steps, order data and last
 * state, plus a numeric status and message.
 */
package broz.outletmanager.orderHistory.data

data class OrderHistoryItemResponseData(
        val status : Int,
        val message : String,
        val orderProductList : ArrayList<OrderHistoryItem>,
        val deliveryDetails : DeliveryDetails,
        val trackData : List<TrackData>,
        val orderData : OrderData,
        val lastState: String
)
