/*
 * A customer's id, name and mobile, made Parcelable by @Parcelize so it can be passed in an Intent
 * or Bundle.
 */
package broz.outletmanager.customerWallet.dataClass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerDetail(
    val id: String,
    val name: String,
    val mobile: String
) : Parcelable
