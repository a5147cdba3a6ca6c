/*
 * Holds status, message, amount, order_id and otp; all five are non-null strings.
 */
package broz.outletmanager.customerWallet.dataClass

data class CashierUserOtpResponseData (val status:String, val message:String, val amount:String, val order_id:String,val otp:String)
