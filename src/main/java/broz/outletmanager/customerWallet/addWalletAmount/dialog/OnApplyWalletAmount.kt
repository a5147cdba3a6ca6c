/*
 * Callback that receives the chosen payment button id, description and offer id.
 */
package broz.outletmanager.customerWallet.addWalletAmount.dialog

interface OnApplyWalletAmount {
    fun onApply(checkedRadioButtonId: Int,description:String,selevctedOfferId:String)
}
