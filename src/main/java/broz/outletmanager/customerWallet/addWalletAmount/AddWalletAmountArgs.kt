/*
 * Holds the single required customerId navigation argument. toBundle writes it under the key
 * "customerId" and fromBundle reads it back from that key.
 */
package broz.outletmanager.customerWallet.addWalletAmount

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddWalletAmountArgs(
    val customerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerId", this.customerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddWalletAmountArgs {
            bundle.classLoader = AddWalletAmountArgs::class.java.classLoader
            val __customerId : String
            if (bundle.containsKey("customerId")) {
                // A key that is present but holds null, and a missing key, both throw
                // IllegalArgumentException.
                __customerId = bundle.getString("customerId") ?: throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            return AddWalletAmountArgs(__customerId)
        }
    }
}
