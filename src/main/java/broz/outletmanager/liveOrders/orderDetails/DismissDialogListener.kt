/*
 * Shared click listener that does nothing except dismiss the dialog whose button was tapped.
 */
package broz.outletmanager.liveOrders.orderDetails

import android.content.DialogInterface

    object DismissDialogListener: DialogInterface.OnClickListener{
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }

    }
