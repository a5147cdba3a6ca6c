/*
 * Shows a dialog that asks for a cancellation reason and an admin PIN, then passes both to the
 * host through the nested callback interface. onCreate loads the layout and wires two buttons. The
 * cancel button checks both fields and either flags the empty ones or forwards the values and
 * closes. The close button only dismisses the dialog.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.cancelOrder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import broz.outletmanager.R

import com.google.android.material.textfield.TextInputEditText

class CancelScheduledOrderDialog(context: Context, val cancelOrderDialogInterface: CancelOrderDialogInterface) :
    Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_cancel_dialog)
        findViewById<Button>(R.id.btnCancelOrder).setOnClickListener {
            val reason = findViewById<TextInputEditText>(R.id.etCancelReason).text.toString()
            val pin = findViewById<EditText>(R.id.etAdminPin).text.toString()

            // There is no trimming, so text made only of spaces counts as filled. For example, a
            // filled reason with an empty PIN shows the toast, marks only the PIN field and leaves
            // the dialog open.
            if (pin.isEmpty() || reason.isEmpty()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.fields_required),
                    Toast.LENGTH_LONG
                )
                    .show()
                if (pin.isEmpty())
                    findViewById<EditText>(R.id.etAdminPin).error =
                        context.getString(R.string.pin_required)
                if (reason.isEmpty())
                    findViewById<TextInputEditText>(R.id.etCancelReason).error =
                        context.getString(R.string.reason_required)
            } else {
                // The callback runs before dismiss, while the dialog is still showing.
                cancelOrderDialogInterface.onCancelOrder(reason, pin)
                dismiss()
            }
        }
        findViewById<Button>(R.id.btnCloseDialog).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The host implements this to receive the checked reason and PIN.
     */
    interface CancelOrderDialogInterface {
        fun onCancelOrder(reason: String, pin: String)
        fun onClose()
    }

}
