/*
 * Shows an alert dialog with an empty title whose body is inflated from the assign-sales-person
 * layout resource, built each time the fragment creates its dialog.
 */
package broz.outletmanager.liveOrders.customDialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import broz.outletmanager.R

class AssignSalesPersonFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return AlertDialog.Builder(activity)
                .setView(R.layout.assign_sales_person_fragment).setTitle("")
                .create()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle.
         */
        fun newInstance(): AssignSalesPersonFragment {
            return AssignSalesPersonFragment()
        }


    }
}
