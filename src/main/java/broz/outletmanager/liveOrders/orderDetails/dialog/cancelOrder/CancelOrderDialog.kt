/*
 * Modal dialog that collects a cancel reason and an admin PIN and hands both to the caller's
 * CancelOrderDialogInterface. The cancel button reports the values only when both fields are
 * filled, and the close button just dismisses.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.cancelOrder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import broz.outletmanager.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Dialog asking for a cancel reason and the admin PIN before an order is cancelled
 */

class CancelOrderDialog(context: Context, private val cancelOrderDialogInterface: CancelOrderDialogInterface) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_cancel_dialog)
        findViewById<Button>(R.id.btnCancelOrder).setOnClickListener {
            val reason = findViewById<TextInputEditText>(R.id.etCancelReason).text.toString()
            val pinNo = findViewById<EditText>(R.id.etAdminPin).text.toString()
            // Both fields must be non-empty, and text made only of spaces still counts as filled.
            // On success the callback runs before dismiss, so the caller gets the values while the
            // dialog is still showing.
            if(reason.isNotEmpty() && pinNo.isNotEmpty()) {
                cancelOrderDialogInterface.onCancelOrder(reason,pinNo)
                dismiss()
            }else{
                Toast.makeText(context,context.getString(R.string.fields_required),Toast.LENGTH_LONG).show()
                // On failure the dialog stays open, and each empty field gets its own error, so a
                // missing PIN and a missing reason are flagged together.
                if(pinNo.isEmpty()) findViewById<EditText>(R.id.etAdminPin).error = context.getString(R.string.pin_required)
                if(reason.isEmpty()) findViewById<TextInputEditText>(R.id.etCancelReason).error = context.getString(R.string.reason_required)
            }
        }

        findViewById<Button>(R.id.btnCloseDialog).setOnClickListener {
            dismiss()
        }

    }

    interface CancelOrderDialogInterface {
        fun onCancelOrder(reason : String , pin : String )
        fun onClose()
    }
}
