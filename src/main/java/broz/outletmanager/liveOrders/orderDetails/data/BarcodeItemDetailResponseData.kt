/*
 * Holds a barcode lookup result: a status, a message, an availability value and a single
 * ProductList.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class BarcodeItemDetailResponseData(
    val status: Int,
    val message: String,
    val availability: Int,
    val productList: ProductList

)
