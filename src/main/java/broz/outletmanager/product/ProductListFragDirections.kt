/*
 * Provides the navigation action from the product list to the product edit screen as a
 * NavDirections without arguments. The private constructor leaves the companion function as the
 * only entry point.
 */
package broz.outletmanager.product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import broz.outletmanager.R

class ProductListFragDirections private constructor() {
  companion object {
    fun actionProductListFragToProductEditFragment(): NavDirections  =
        ActionOnlyNavDirections(R.id.action_productListFrag_to_productEditFragment)
  }
}
