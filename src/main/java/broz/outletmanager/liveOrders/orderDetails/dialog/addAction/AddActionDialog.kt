/*
 * Offers a spinner of actions with Apply and close buttons and reports the outcome to an
 * AddActionInterface. onCreate inflates the layout and wires both buttons, and each calls the
 * listener before dismissing the dialog.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.addAction

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner
import broz.outletmanager.R

class AddActionDialog(
    context: Context,
    private val addActionDialog: AddActionInterface
) : Dialog(context) {

    public interface AddActionInterface {
        fun onActionSelected(selectedAction: String)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alert_dialog_add_action)

        findViewById<ImageButton>(R.id.imCloseDialog).setOnClickListener {
            addActionDialog.onCancel()
            dismiss()
        }
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            // The spinner's selected item is read at click time and turned to text with toString,
            // so the listener gets that item's string form.
            addActionDialog.onActionSelected(findViewById<Spinner>(R.id.actionSpinner).selectedItem.toString())
            dismiss()
        }


    }

}
