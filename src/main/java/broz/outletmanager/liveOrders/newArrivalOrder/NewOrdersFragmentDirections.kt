/*
 * Gives the argument-free navigation action from the new orders screen to the order history item
 * details screen.
 */
package broz.outletmanager.liveOrders.newArrivalOrder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import broz.outletmanager.R

class NewOrdersFragmentDirections private constructor() {
    companion object {
        fun actionNewOrdersFragmentToOrderHistoryItemDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newOrdersFragment_to_orderHistoryItemDetailsFragment)
    }
}
