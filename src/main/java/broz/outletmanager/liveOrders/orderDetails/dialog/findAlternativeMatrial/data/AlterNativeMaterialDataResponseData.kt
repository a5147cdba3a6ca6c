/*
 * Holds a response's numeric code, status, message and the returned alternative products.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data

data class AlterNativeMaterialDataResponseData(
    val httCode: Int,
    val status: String,
    val message: String,
    val productList: ArrayList<AlterNativeProductList>
)
