/*
 * Carries the four string identifiers sent when requesting alternatives for one product.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data

data class AlterNativeMaterialDataRequestData(
    val language: String,
    val productId: String,
    val outletId: String,
    val vendorId: String
)
