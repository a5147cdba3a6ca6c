/*
 * Holds one product's details as read-only properties, with prices, quantities, weight and stock
 * status all kept as Strings and the three image sets kept as ArrayLists.
 */
package broz.outletmanager.data

/**
 * Being a data class, equals, hashCode and copy cover every constructor field, and the image lists
 * are compared by their contents.
 */
data class ProductDetails(
    val productId: String,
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
    val weightClassId:String,
    val quantity: String,
    val itemAdjustmentQuantity: String,
    val itemNextAvailableTime:String,
    val itemAvailableStatus:String,
    val categoryName: String,
    val unit: String,
    val title: String,
    val outletId: String,
    val vendorId: String,
    val outletName: String,
    val urlKey: String,
    val stockStatus: String,
    val stockStatusName: String,
    val catUrl: String
)
