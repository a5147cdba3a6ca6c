/*
 * Dismisses the dialog whose button it is attached to and does nothing else.
 */
package broz.outletmanager.liveOrders.orderInProcess

import android.content.DialogInterface

internal object AssignAllDriverCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
