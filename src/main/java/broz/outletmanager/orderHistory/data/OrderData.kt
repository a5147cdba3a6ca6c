/*
 * Immutable record of one order's outlet, vendor, status, payment, invoice, time window, delivery
 * address and sales fleet.
 */
package broz.outletmanager.orderHistory.data

/**
 * All eighteen fields are non-null Strings with no defaults, so every one must be supplied, and
 * equality compares them all.
 */
data class OrderData(val orderId:String, val outletName:String, val vendorLogo:String,
                     val outletAddress:String, val contactEmail:String, val createdDate:String,
                     val orderStatus:String, val name:String, val paymentGatewayName:String,
                     val outletId:String, val vendorId:String,
                     val orderKeyFormated:String, val invoiceId:String,
                     val startTime:String,val endTime:String,val deliveryAddress:String,
                     val salesFleetId:String,val salesFleetName :String
)
