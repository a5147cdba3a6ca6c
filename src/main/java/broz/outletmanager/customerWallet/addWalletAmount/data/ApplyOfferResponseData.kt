/*
 * Holds the text status and message returned after applying an offer.
 */
package broz.outletmanager.customerWallet.addWalletAmount.data

data class ApplyOfferResponseData(
    val status: String,
    val message: String,
)
