/*
 * Bundles a barcode with language, outlet and category for an item detail lookup.
 */
package broz.outletmanager.liveOrders.orderDetails.data

data class BarcodeItemDetailRequestData(
    val barcode: String,
    val language: String,
    val outletId: String,
    val category: String
)
