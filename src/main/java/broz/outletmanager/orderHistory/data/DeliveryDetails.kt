/*
 * Holds one order's delivery, payment, location and rating details in a Kotlin data class, so
 * equality, hashing, copy and toString all come from these constructor values.
 */
package broz.outletmanager.orderHistory.data

/**
 * Every field is a non-null String, including amounts, coordinates, ratings and dates, so any
 * arithmetic, map or date use needs parsing first.
 */
data class DeliveryDetails(
    val driverId: String,
    val driverName: String,
    val deliveryInstructions: String,
    val userContactAddress: String,
    val paymentGatewayId: String,
    val name: String,
    val totalAmount: String,
    val deliveryCharge: String,
    val serviceTax: String,
    val startTime: String,
    val endTime: String,
    val createdDate: String,
    val deliveryDate: String,
    val orderType: String,
    val contactAddress: String,
    val couponAmount: String,
    val email: String,
    val subTotal: String,
    val taxAmount: String,
    val userLatitude: String,
    val userLongitude: String,
    val outletLatitude: String,
    val outletLongitude: String,
    val userId: String,
    val driverRating: String,
    val orderRating: String,
    val walletAmountUsed: String

)
