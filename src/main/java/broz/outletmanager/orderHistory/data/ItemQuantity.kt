/*
 * Item variant with string prices and a mutable cart count, starting at zero.
 */
package broz.outletmanager.orderHistory.data

data class ItemQuantity(val subId:Int,val itemWeight:String,val itemUnit:String,val itemNewPrice:String,
val itemOldPrice:String,var itemCartCount:Int=0)
