/*
 * Describes one alternative product and derives display values from its fields: a price label and
 * two complementary visibilities, both keyed on adjustmentWeight.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data

import android.content.Context
import android.view.View
import broz.outletmanager.utils.Session

data class AlterNativeProductList(
    val productId: String,
    val productName: String,
    val productUrl: String,
    val description: String,
    val weight: String,
    val originalPrice: String,
    val discountPrice: String,
    val unit: String,
    val title: String,
    val vendorId: String,
    val outletId: String,
    val outletName: String,
    val barcode: String,
    val adjustmentWeight: String,
    val adjust: String,
    val productImage: ArrayList<String>,
    val productZoomImage: ArrayList<String>,
    val categoryId: String
){
    fun getItemPrice(context: Context): String {
        // Joins the stored siteCurrency session value with discountPrice, e.g. currency "$" and
        // price "4.50" give "Price: $ 4.50/Unit".
        return "Price: " + Session.getSession("siteCurrency", context!!) + " "+discountPrice+"/Unit"
    }
    fun checkQuantityTextVisibility(): Int {
        // Only the exact string "0" counts as no adjustment, so an empty or "0.0" weight hides
        // this text; checkAdjustmentVisibility always returns the opposite.
        return if (adjustmentWeight != "0") View.GONE else View.VISIBLE
    }
    fun checkAdjustmentVisibility(): Int {
        return if (adjustmentWeight != "0") View.VISIBLE else View.GONE
    }

}
