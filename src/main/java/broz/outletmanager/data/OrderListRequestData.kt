/*
 * Holds the parameters for an order list request, with all four fields passed as strings.
 */
package broz.outletmanager.data

data class OrderListRequestData(
    val language: String,
    val outletId: String,
    val vendorId: String,
    val type: String
)
