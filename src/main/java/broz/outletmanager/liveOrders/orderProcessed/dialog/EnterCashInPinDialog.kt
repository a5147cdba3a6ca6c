/*
 * Shows a dialog that collects a four-character PIN for one order. Confirm checks the length,
 * passes the PIN and orderId to OnConfirm.onConfirm, clears the field and closes the dialog. The
 * close button dismisses and calls onDismiss instead.
 */
package broz.outletmanager.liveOrders.orderProcessed.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import broz.outletmanager.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EnterCashInPinDialog(
    context:Context,
    val onConfirm: OnConfirm,
    val orderId: String, val cancelable: Boolean = true
): Dialog(context) {

    interface OnConfirm{
        fun onConfirm(sPin: String, orderId:String)
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_cash_in_pin_dialog_fragment)
        findViewById<ImageButton>(R.id.imCloseDialog).setOnClickListener {
            dismiss()
            // onDismiss is reached only through this button, not after a successful confirm.
            onConfirm.onDismiss()
            findViewById<TextInputEditText>(R.id.tvPin).setText("")
        }


        // Input is not trimmed, so " 123" counts as four characters and is accepted, while "123"
        // sets the error and leaves the dialog open.
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {

            // The PIN must be exactly four characters long
            if(findViewById<TextInputEditText>(R.id.tvPin).text.toString().isEmpty() ||
                findViewById<TextInputEditText>(R.id.tvPin).text.toString().length != 4){
                findViewById<TextInputLayout>(R.id.tvPinLayout).error = context.getString(R.string.valid_sPin)
                findViewById<TextInputLayout>(R.id.tvPinLayout).isErrorEnabled = true
            }else{
                onConfirm.onConfirm(findViewById<TextInputEditText>(R.id.tvPin).text.toString() , orderId)
                findViewById<TextInputEditText>(R.id.tvPin).setText("")
                dismiss()
            }

        }

    }
}
