/*
 * Shows a dialog that collects a payment type and a description, then hands both with the offer id
 * to a callback. The close button drops the input, and Apply reports it before dismissing.
 */
package broz.outletmanager.customerWallet.addWalletAmount.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioGroup
import broz.outletmanager.R
import com.google.android.material.textfield.TextInputEditText

class ApplyWalletAmountDialog(
    context: Context,
    private val offerId: String,
    private val onApplyWalletAmount: OnApplyWalletAmount
) : Dialog(context) {
    private lateinit var selectedOfferId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_apply_wallet_amount_dialog)

        // Set here in onCreate, before any click listener can read it.
        selectedOfferId = offerId
        findViewById<ImageButton>(R.id.imCloseDialog).setOnClickListener {
            this.dismiss()
        }

        findViewById<Button>(R.id.btnApply).setOnClickListener {
            // Sends the checked radio button's view id, which is -1 when none is selected; the
            // description may be empty.
            onApplyWalletAmount.onApply(findViewById<RadioGroup>(R.id.paymentType).checkedRadioButtonId,
                findViewById<TextInputEditText>(R.id.description).text.toString(),selectedOfferId)
            this.dismiss()
        }

    }
}
