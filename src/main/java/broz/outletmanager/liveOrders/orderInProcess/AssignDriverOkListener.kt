/*
 * Closes the dialog whose button it is attached to and holds nothing between clicks.
 */
package broz.outletmanager.liveOrders.orderInProcess

import android.content.DialogInterface

internal object AssignDriverOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
