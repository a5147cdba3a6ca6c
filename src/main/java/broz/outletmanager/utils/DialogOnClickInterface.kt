/*
 * Callback pair a dialog owner implements; alertType tells one handler which alert was answered.
 */
package broz.outletmanager.utils

import android.content.DialogInterface

interface DialogOnClickInterface {
    fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int)
    fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int)
}
