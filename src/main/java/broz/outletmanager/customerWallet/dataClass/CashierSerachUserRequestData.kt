/*
 * Carries a mobile number and outlet id for a cashier user search.
 */
package broz.outletmanager.customerWallet.dataClass

data class CashierSerachUserRequestData (
    val mobile:String,
    val outlet_id:String
)
