/*
 * Closes its dialog on click and keeps no state, so one shared object serves every dialog.
 */
package broz.outletmanager.liveOrders.orderInProcess

import android.content.DialogInterface

internal object AssignAllDriverOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
