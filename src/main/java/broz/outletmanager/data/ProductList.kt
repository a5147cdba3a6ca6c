/*
 * Holds one product's prices, image lists, outlet and stock fields, and moves the record between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both. Each image list travels as a count followed by that many
 * strings. updatedStatus and colorCode are never written, so a copy read back from a parcel
 * restarts them at stockStatus and the white color resource.
 */
package broz.outletmanager.data

import android.os.Parcel
import android.os.Parcelable

data class ProductList(
    val productId: Int,
    val productUrl: String,
    val productName: String,
    val categoryId: String,
    val productImage: ArrayList<String>,
    val productInfoImage: ArrayList<String>,
    val productZoomImage: ArrayList<String>,
    val originalPrice: String,
    val discountPrice: String,
    val description: String,
    val weight: String,
    val categoryName: String,
    val unit: String,
    val title: String,
    val outletId: String,
    val vendorId: String,
    val outletName: String,
    val urlKey: String,
    val catUrl: String,
    val itemAvailableStatus: String,
    val itemNextAvailableTime: String,
    val orderStatus: String,
    val stockStatus: Int,
    val stockStatusName: String,
    var isSelected: Boolean
) : Parcelable {
    /**
     * Starts equal to stockStatus but changes on its own. checkedStatus reads this field, and
     * writeToParcel sends stockStatus instead, so edits here are lost across a parcel.
     */
    var updatedStatus: Int = stockStatus
    /**
     * Holds a color resource id, not an ARGB value.
     */
    var colorCode: Int = android.R.color.white

    /**
     * True only when updatedStatus equals 7. For example, an object built with stockStatus 7
     * reports true until updatedStatus is reassigned.
     */
    val checkedStatus: Boolean
        get() = updatedStatus == 7

    class Creator : Parcelable.Creator<ProductList> {
        override fun createFromParcel(parcel: Parcel): ProductList {
            val productId = parcel.readInt()
            // The !! throws if the parcel holds a null string here. writeToParcel only writes the
            // non-null String properties, so parcels it produced pass.
            val productUrl = parcel.readString()!!
            val productName = parcel.readString()!!
            val categoryId = parcel.readString()!!

            // The count is both the list capacity and the loop bound, and a count of 0 yields an
            // empty list. A null entry is read back as "" through orEmpty.
            val productImageSize = parcel.readInt()
            val productImage = ArrayList<String>(productImageSize)
            for (i in 0 until productImageSize) {
                productImage.add(parcel.readString().orEmpty())
            }

            val productInfoImageSize = parcel.readInt()
            val productInfoImage = ArrayList<String>(productInfoImageSize)
            for (i in 0 until productInfoImageSize) {
                productInfoImage.add(parcel.readString().orEmpty())
            }

            val productZoomImageSize = parcel.readInt()
            val productZoomImage = ArrayList<String>(productZoomImageSize)
            for (i in 0 until productZoomImageSize) {
                productZoomImage.add(parcel.readString().orEmpty())
            }

            val originalPrice = parcel.readString()!!
            val discountPrice = parcel.readString()!!
            val description = parcel.readString()!!
            val weight = parcel.readString()!!
            val categoryName = parcel.readString()!!
            val unit = parcel.readString()!!
            val title = parcel.readString()!!
            val outletId = parcel.readString()!!
            val vendorId = parcel.readString()!!
            val outletName = parcel.readString()!!
            val urlKey = parcel.readString()!!
            val catUrl = parcel.readString()!!
            val itemAvailableStatus = parcel.readString()!!
            val itemNextAvailableTime = parcel.readString()!!
            val orderStatus = parcel.readString()!!
            val stockStatus = parcel.readInt()
            val stockStatusName = parcel.readString()!!
            // writeToParcel stores the flag as 1 or 0, and any nonzero int reads as true.
            val isSelected = parcel.readInt() != 0

            return ProductList(
                productId, productUrl, productName, categoryId,
                productImage, productInfoImage, productZoomImage,
                originalPrice, discountPrice, description, weight,
                categoryName, unit, title, outletId, vendorId, outletName,
                urlKey, catUrl, itemAvailableStatus, itemNextAvailableTime,
                orderStatus, stockStatus, stockStatusName, isSelected
            )
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductList>

        init {
            CREATOR = Creator()
        }
    }

    /**
     * 0 means no file descriptors are in the parceled data.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productUrl)
        parcel.writeString(productName)
        parcel.writeString(categoryId)

        // The size goes before the items so the reader knows how many strings follow.
        parcel.writeInt(productImage.size)
        for (img in productImage) parcel.writeString(img)

        parcel.writeInt(productInfoImage.size)
        for (img in productInfoImage) parcel.writeString(img)

        parcel.writeInt(productZoomImage.size)
        for (img in productZoomImage) parcel.writeString(img)

        parcel.writeString(originalPrice)
        parcel.writeString(discountPrice)
        parcel.writeString(description)
        parcel.writeString(weight)
        parcel.writeString(categoryName)
        parcel.writeString(unit)
        parcel.writeString(title)
        parcel.writeString(outletId)
        parcel.writeString(vendorId)
        parcel.writeString(outletName)
        parcel.writeString(urlKey)
        parcel.writeString(catUrl)
        parcel.writeString(itemAvailableStatus)
        parcel.writeString(itemNextAvailableTime)
        parcel.writeString(orderStatus)
        // The original stockStatus is written here, not updatedStatus.
        parcel.writeInt(stockStatus)
        parcel.writeString(stockStatusName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
