/*
 * Payment history answer; the payment_history list may be null as well as empty.
 */
package broz.outletmanager.customerWallet.dataClass

data class PaymentHistoryResponseData(
    val status: String,
    val message: String,
    val payment_history: ArrayList<PaymentHistory>?
)
