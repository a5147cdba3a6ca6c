/*
 * Holds one order-history entry as a data class, so equals, hashCode, copy and toString all use
 * its eighteen constructor fields.
 */
package broz.outletmanager.orderHistory.data

import java.util.ArrayList

/**
 * Amounts and weight are strings and need parsing before any arithmetic, and the image list is
 * stored by reference.
 */
data class OrderHistoryItem(
    var productImage:ArrayList<String>,
    var description:String,
    var productId:String,
    var discountPrice:String,
    var orderUnit:String,
    var itemOffer:String,
    var totalAmount:String,
    var deliveryCharge:String,
    var serviceTax:String,
    var orderId:String ,
    var invoiceId :String,
    var productName:String,
    var couponAmount:String,
    var title:String,
    var unitCode:String,
    var orderKeyFormated:String,
    var weight:String,
    var invoicePdf:String
)
