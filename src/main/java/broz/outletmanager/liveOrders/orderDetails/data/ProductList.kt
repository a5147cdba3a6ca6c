/*
 * Holds one product's details as fifteen non-null strings and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order by position, so the two lists must
 * be changed together whenever a field is added, removed or reordered.
 */
package broz.outletmanager.liveOrders.orderDetails.data

import android.os.Parcel
import android.os.Parcelable

data class ProductList(
        val productId: String,
        val productName: String,
        val productUrl: String,
        val categoryId: String,
        val originalPrice: String,
        val discountPrice: String,
        val description: String,
        val weight: String,
        val outletId: String,
        val vendorId: String,
        val outletName: String,
        val categoryName: String,
        val unit: String,
        val categoryUrl: String,
        val productImage: String
) : Parcelable {
    /**
     * The order of these writes is the layout that createFromParcel depends on; the flags argument
     * is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productUrl)
        parcel.writeString(categoryId)
        parcel.writeString(originalPrice)
        parcel.writeString(discountPrice)
        parcel.writeString(description)
        parcel.writeString(weight)
        parcel.writeString(outletId)
        parcel.writeString(vendorId)
        parcel.writeString(outletName)
        parcel.writeString(categoryName)
        parcel.writeString(unit)
        parcel.writeString(categoryUrl)
        parcel.writeString(productImage)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductList> {
        /**
         * Reads the strings positionally into the constructor; if any read returns null, the !!
         * throws NullPointerException instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): ProductList {
            return ProductList(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductList?> {
            return arrayOfNulls(size)
        }
    }
}
