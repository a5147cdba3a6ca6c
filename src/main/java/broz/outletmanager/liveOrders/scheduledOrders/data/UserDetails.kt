/*
 * Holds one customer's address, name, phone, coordinates and image as ten strings so Android can
 * pass it between components in a Parcel. writeToParcel flattens the fields, and the CREATOR
 * companion rebuilds the object from them.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

import android.os.Parcel
import android.os.Parcelable

data class UserDetails(
    val user_address: String,
    val userDeliveryAddress: String,
    val user_first_name: String,
    val user_last_name: String,
    val user_mobile: String,
    val user_latitude: String,
    val doorNo: String,
    val landMark: String,
    val user_longitude: String,
    val user_image: String
) : Parcelable {
    /**
     * Writes the fields in constructor order. createFromParcel reads them back by position, so
     * both lists must change together or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_address)
        parcel.writeString(userDeliveryAddress)
        parcel.writeString(user_first_name)
        parcel.writeString(user_last_name)
        parcel.writeString(user_mobile)
        parcel.writeString(user_latitude)
        parcel.writeString(doorNo)
        parcel.writeString(landMark)
        parcel.writeString(user_longitude)
        parcel.writeString(user_image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            // Each readString is forced with !!, so a null string in any slot throws instead of
            // building the object.
            return UserDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }

}
