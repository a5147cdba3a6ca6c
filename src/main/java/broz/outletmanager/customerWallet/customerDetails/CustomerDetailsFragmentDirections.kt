/*
 * Builds the navigation directions that leave the customer details screen. One action carries no
 * arguments, and the other packs a customer id into a Bundle under the key "customerId". The
 * private constructor and private class mean callers can only get directions through the companion
 * functions.
 */
package broz.outletmanager.customerWallet.customerDetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import broz.outletmanager.R

class CustomerDetailsFragmentDirections private constructor() {
    /**
     * As a data class it compares equal by customerId, so two directions for the same customer are
     * equal.
     */
    private data class ActionCustomerDetailsFragmentToAddWalletAmount(
        val customerId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_customerDetailsFragment_to_addWalletAmount

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("customerId", this.customerId)
            return result
        }
    }

    companion object {
        fun actionCustomerDetailsFragmentToCustomerFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_customerDetailsFragment_to_customerFragment
            )

        fun actionCustomerDetailsFragmentToAddWalletAmount(customerId: String): NavDirections =
            ActionCustomerDetailsFragmentToAddWalletAmount(customerId)
    }
}
