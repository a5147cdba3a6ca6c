/*
 * Holds a cashier user search result with customer details and wallet figures as strings.
 */
package broz.outletmanager.customerWallet.dataClass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CashierSerachUserResponseData (
    val status: String,
    val message: String,
    val note: String,
    val customerDetail: CustomerDetail,
    val wallet_amount:String="",
    val actualWalletBalance: String="",
    val offer_wallet: String="",
    val grocery_wallet: String=""
) :Parcelable
