/*
 * Holds one ordered product line and turns its string fields into display text and Android View
 * visibility constants for a UI to bind. Price text reads the currency from Session, and the
 * adjustment text and flags follow adjustmentWeight and adjust_show.
 */
package broz.outletmanager.liveOrders.orderDetails.data

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE

import broz.outletmanager.utils.Session

data class OrderProductList(
    val productImage: ArrayList<String>,
    val description: String,
    val productId: String,
    val discountPrice: String,
    val orderUnit: String,
    val itemOffer: String,
    val totalAmount: String,
    val deliveryCharge: String,
    val serviceTax: String,
    val orderId: String,
    val invoiceId: String,
    val productName: String,
    val couponAmount: String,
    val title: String,
    val subCategory: String,
    val unitCode: String,
    val orderKeyFormated: String,
    var weight: String,
    val invoicePdf: String,
    val replacement: String,
    val adjust: String,
    var packedStage: Int = 0,
    val adjustmentWeight: String,
    val adjust_show: String,
    val netWeight: String,
    val barCode: String

) {
    /**
     * Uses netWeight when adjust_show is "1", otherwise weight; e.g. adjust_show "1", netWeight
     * "2", title "kg" gives "Weight: 2 kg (Net Weight)".
     */
    val itemWeight: String
        get() =
        if (adjust_show.equals("1")) {
            "Weight: $netWeight $title (Net Weight)" }else{
            "Weight: $weight $title (Unit Weight)"
        }

    fun getItemPrice(context: Context): String{
        // The currency is looked up under "siteCurrency" on every call, so the passed Context must
        // be usable.
        return "Price: ${Session.getSession("siteCurrency", context)} $discountPrice/Unit"
    }

    val adjWeight: String
        get() =
        if(adjustmentWeight!="0") {
        if (adjust_show.equals("1")) {
            "Adjustment: $adjustmentWeight $title (Net Weight)"
        } else {
            "Adjustment: $adjustmentWeight $title (Unit Weight)"
        }
    }
    else{
        "Adjustment: --"
    }

    fun checkWeightVisibility(): Int{
        return VISIBLE
    }
    fun checkAdjustmentVisibility(): Int{
        return if(adjustmentWeight!="0"){ VISIBLE }else{ GONE }
    }
    fun checkAdjustmentTextVisibility(): Int{
        return if(adjust_show.equals("1")){ VISIBLE }else{ GONE }
    }
    fun checkQuantityTextVisibility(): Int{
        // This is the inverse of checkAdjustmentVisibility, so exactly one of the quantity and
        // adjustment views shows.
        return if(adjustmentWeight!="0"){ GONE }else{ VISIBLE }
    }
    fun checkReplacementTextVisibility(): Int{
        // Only an empty string hides the replacement text; whitespace keeps it visible.
        return if(replacement==""){ GONE }else{ VISIBLE }
    }
}
