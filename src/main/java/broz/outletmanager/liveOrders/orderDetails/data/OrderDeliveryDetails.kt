/*
 * Holds an order's delivery, customer, driver, payment and location details as one immutable
 * value. Every field except swipeMachineRequired is a String, so amounts, times and coordinates
 * must be parsed before any arithmetic or mapping.
 */
package broz.outletmanager.liveOrders.orderDetails.data

/**
 * As a data class, equals, hashCode and copy use all 35 constructor properties. Only mobileNumber,
 * userContactAddress and contactAddress default to an empty string, so callers may omit just those
 * three.
 */
data class OrderDeliveryDetails (
    val driverId : String,
    val deliveryInstructions : String,
    val landMark : String,
    val doorNo : String,
    val customerName : String,
    val mobileNumber : String ="",
    val driverName : String,
    val userContactAddress : String = "",
    val paymentGatewayId : String,
    val name : String,
    val totalAmount  : String,
    val deliveryCharge : String,
    val serviceTax  : String,
    val startTime : String,
    val endTime : String,
    val createdDate : String,
    val deliveryDate : String,
    val orderType : String,
    val swipeMachineRequired : Int,
    val contactAddress : String = "",
    val couponAmount : String,
    val email : String,
    val subTotal : String,
    val oldSubtotal : String,
    val taxAmount : String,
    val userLatitude : String,
    val userLongitude : String,
    val outletLatitude : String,
    val walletAmountUsed : String ,
    val outletLongitude : String,
    val userId : String,
    val driverRating : String,
    val orderRating : String,
    val toCollect : String,
    val transactionAmount : String
)
