/*
 * Holds the reply for one scheduled order's details: status and message, ordered products,
 * delivery and order data, last state, tracking steps, two return-reason lists, reviews and an
 * encrypted order id.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data

import broz.outletmanager.liveOrders.orderDetails.data.OrderDeliveryDetails
import broz.outletmanager.liveOrders.orderDetails.data.OrderFullData
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.orderDetails.data.Review
import broz.outletmanager.orderHistory.data.ReturnReasons
import broz.outletmanager.orderHistory.data.TrackData

import java.util.ArrayList

/**
 * The lists are typed as java.util.ArrayList rather than Kotlin's List, so holders can change them
 * in place.
 */
data class ScheduledOrderItemDetailsResponseData(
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
