/*
 * Pairs an outlet id with a mutable list of per-product status updates.
 */
package broz.outletmanager.product.data

import java.util.ArrayList

data class UpdateProductStatusRequestData(
    val outletId: String,
    val products: ArrayList<ProductUpdateList>
)
