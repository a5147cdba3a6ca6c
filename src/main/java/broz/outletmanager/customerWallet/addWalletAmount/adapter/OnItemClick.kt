/*
 * The offer list uses this callback to report the id of the tapped offer.
 */
package broz.outletmanager.customerWallet.addWalletAmount.adapter

interface OnItemClick {
    fun onSelect(offerId:String)
}
