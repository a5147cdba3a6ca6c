/*
 * Shows a non-cancellable dialog from the activity_no_inter_net_dialog layout, pinned to the top
 * of the screen at the given width.
 */
package broz.outletmanager.noInternetConnection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity

import broz.outletmanager.R

class NoInterNetDialog(context: Context, val displayWidth: Int) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_inter_net_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The window may be null, so each layout change below is skipped when there is no window.
        val window = this.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.TOP
        layoutParams?.x = -10
        layoutParams?.y = 0
        layoutParams?.width = displayWidth
    }
}
