/*
 * Holds a numeric status, a message and the offers list that the adapter displays.
 */
package broz.outletmanager.customerWallet.addWalletAmount.data

data class OfferResponseData(
    val status: Int,
    val message: String,
    val detail: ArrayList<OffersItem>,
)
