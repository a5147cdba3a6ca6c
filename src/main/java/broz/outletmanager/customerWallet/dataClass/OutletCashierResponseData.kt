/*
 * Carries status, message and four wallet balance values, all as strings that none declare
 * nullable.
 */
package broz.outletmanager.customerWallet.dataClass

data class OutletCashierResponseData (val status:String, val message:String, val wallet_amount:String, val offer_wallet:String,val grocery_wallet:String,val actualWalletBalance:String)
