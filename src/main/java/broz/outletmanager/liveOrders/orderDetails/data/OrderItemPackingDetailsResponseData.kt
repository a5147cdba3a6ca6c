/*
 * Immutable record of an order's packing-details reply: status and message plus products,
 * delivery, order data, tracking history, return reasons and review.
 */
package broz.outletmanager.liveOrders.orderDetails.data

import broz.outletmanager.orderHistory.data.ReturnReasons
import broz.outletmanager.orderHistory.data.TrackData
import java.util.ArrayList

/**
 * Every property is non-nullable, so each must be supplied when constructing.
 */
data class OrderItemPackingDetailsResponseData(
    val status: String,
    val message: String,
    val orderProductList: ArrayList<OrderProductList>,
    val deliveryDetails: OrderDeliveryDetails,
    val orderData: OrderFullData,
    val lastState: String,
    val trackData: ArrayList<TrackData>,
    val mob_return_reasons: ArrayList<ReturnReasons>,
    val return_reasons: ArrayList<ReturnReasons>,
    val reviews: Review,
    val order_id_encrypted: String
)
