/*
 * Immutable holder pairing customer, outlet, amount and order strings with a verfiy_pin value.
 */
package broz.outletmanager.customerWallet.dataClass

data class OutletCashierRequestData (val customer_id:String, val verfiy_pin:String,val outlet_id:String, val amount:String, val order_id:String)
