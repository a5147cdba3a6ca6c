/*
 * Carries the user, outlet, manager, offer id, payment type and verification PIN needed to apply
 * an offer.
 */
package broz.outletmanager.customerWallet.addWalletAmount.data

data class ApplyOfferRequestData(
    val user_id: String,
    val description: String,
    val outlet_id: String,
    val payment_type: Int,
    val offer_id: String,
    val outlet_manager_id: String,
    val verification_pin: String
)
