/*
 * Carries only the outlet id for an offers request.
 */
package broz.outletmanager.customerWallet.addWalletAmount.data

data class OfferRequestData(
    val outlet_id: String,
)
