package broz.outletmanager.customerWallet.dataClass

/**
 * type 1 asks for the outlet's payments, type 2 for one customer's, by mobile number.
 */
data class PaymentHistoryRequestData(
    val type: String,
    val outletID: String,
    val customerMobileNumberV8: String
)
