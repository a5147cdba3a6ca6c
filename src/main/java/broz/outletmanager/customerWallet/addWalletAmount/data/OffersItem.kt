/*
 * Holds one wallet offer as plain strings, amounts, flags and dates included, so any parsing or
 * comparing must happen wherever values are read.
 */
package broz.outletmanager.customerWallet.addWalletAmount.data

data class OffersItem(
    val id: String,
    val base_amount: String,
    val addition_promotion: String,
    val offer_wallet: String,
    val promotion_name: String,
    val created_at: String,
    val updated_at: String,
    val active_status: String,
    val is_verified: String,
    val image: String,
    val start_date: String,
    val end_date: String,
    val description: String,
    val conditions: String,
)
