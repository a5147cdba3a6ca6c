package broz.outletmanager.customerWallet.dataClass

import android.view.View
import broz.outletmanager.R

/**
 * One wallet payment. payment_type "1" is a credit to the wallet, any other value a debit.
 */
data class PaymentHistory(
    val outlet_name: String?,
    val name: String?,
    val amount: String?,
    val contact_address: String?,
    val created_date: String?,
    val order_id: String?,
    val image: String?,
    val payment_type: String?
) {
    /** The colour of the amount: green for a credit, red for a debit. */
    fun checkPaymentType(): Int = if (payment_type == "1") R.color.dark_green_1 else R.color.dark_red_1

    fun checkOrderID(): Int = if (order_id.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun checkLocation(): Int = if (contact_address.isNullOrEmpty()) View.GONE else View.VISIBLE
}
