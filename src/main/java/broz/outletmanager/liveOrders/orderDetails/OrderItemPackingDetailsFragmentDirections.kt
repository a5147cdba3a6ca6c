/*
 * Provides the packing-details screen with a NavDirections factory for one navigation action,
 * which opens the alternative-materials destination with no arguments.
 */
package broz.outletmanager.liveOrders.orderDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import broz.outletmanager.R

class OrderItemPackingDetailsFragmentDirections private constructor() {
  companion object {
    fun actionOrderItemPackingDetailsFragmentToViewAlternativeMaterials():
        NavDirections = ActionOnlyNavDirections(R.id.action_orderItemPackingDetailsFragment_to_viewAlternativeMaterials)
  }
}
