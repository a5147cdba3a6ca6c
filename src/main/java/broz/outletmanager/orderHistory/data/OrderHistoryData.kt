/*
 * Holds one order-history record as an immutable value, with every field, amounts, quantities and
 * dates included, kept as a String.
 */
package broz.outletmanager.orderHistory.data

/**
 * Amounts, quantities and dates are text, so parse them before doing arithmetic or ordering by
 * them.
 */
data class OrderHistoryData (
    val orderId: String,
    val outletId: String,
    val vendorId: String,
    val totalAmount: String,
    val orderQuantity: String,
    val orderDiscount: String,
    val orderStatus: String,
    val orderType: String,
    val orderDate: String,
    val orderDeliveryDate: String,
    val customerName: String,
    val customerId: String,
    val customerAddress: String,
    val fleetDriverId: String,
    val fleetDriverName: String,
    val fleetSalesId: String,
    val fleetSalesName: String,
    val paymentType: String
)
