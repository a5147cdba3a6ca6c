/*
 * Gives a NavDirections for the action from the customer screen to the customer details screen,
 * with no arguments.
 */
package broz.outletmanager.customerWallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import broz.outletmanager.R

class CustomerFragmentDirections private constructor() {
    companion object {
        fun actionCustomerFragmentToCustomerDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_customerFragment_to_customerDetailsFragment)
    }
}
