/*
 * Holds customer, outlet, amount and order identifiers as immutable, non-null strings.
 */
package broz.outletmanager.customerWallet.dataClass

data class CashierUserOtpRequestData (val customer_id:String, val outlet_id:String,val amount:String, val order_id:String)
