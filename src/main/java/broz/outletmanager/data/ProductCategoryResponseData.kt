/*
 * Holds a status, a message and the list of product categories returned.
 */
package broz.outletmanager.data

import java.util.ArrayList

 /**
  * Although declared val, categoryDetails is a mutable ArrayList whose contents holders can still
  * change.
  */
 data class ProductCategoryResponseData(
        val status:String,
        val message:String,
        val categoryDetails:ArrayList<ProductCategory>)
