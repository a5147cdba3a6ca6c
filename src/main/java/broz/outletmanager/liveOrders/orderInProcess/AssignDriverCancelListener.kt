/*
 * Dismisses its dialog on click; as an object, the same instance is reused by each dialog.
 */
package broz.outletmanager.liveOrders.orderInProcess

import android.content.DialogInterface

internal object AssignDriverCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
