/*
 * Builds the navigation action from order history to item details, with no arguments. The private
 * constructor leaves the companion factory as the only entry.
 */
package broz.outletmanager.orderHistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import broz.outletmanager.R

class OrderHistoryFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistoryFragmentToOrderHistoryItemDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderHistoryFragment_to_orderHistoryItemDetailsFragment)
    }
}
