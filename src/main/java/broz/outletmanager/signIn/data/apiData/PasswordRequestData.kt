/*
 * Bundles userUnique with the new and retyped passwords, and @Parcelize generates the Parcelable
 * code so the value can be written into a Parcel.
 */
package broz.outletmanager.signIn.data.apiData

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PasswordRequestData(val userUnique:String,
                               val newPassword:String,
                               val retypePassword:String
):Parcelable
