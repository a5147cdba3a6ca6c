/*
 * Shows a bottom sheet for one order id: tapping Apply asks the view model to update that order's
 * status, and each response the view model publishes is shown as a long toast of its message.
 * onCreateView only inflates the layout. onActivityCreated does the setup in order: it gets the
 * view model first, because both the click handler and the observer dereference it; then it fills
 * the title with the order id, wires the button, and subscribes to the response LiveData.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.assignSalesPersonDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AssignSalesPersonDialog(val orderId: String) : BottomSheetDialogFragment() {

    private var viewModel: AssignSalesPersonDialogViewModel? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.assign_sales_person_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to this fragment, so later lookups in
        // the same fragment get the same instance.
        viewModel = ViewModelProviders.of(this).get(AssignSalesPersonDialogViewModel::class.java)
        val tvAssignSalesPerson: TextView =
                requireView().findViewById(R.id.tvAssignSalesPersonToOrder)
        tvAssignSalesPerson.text =
                "Assign sales person to order id - $orderId"

        val btnApply: Button = requireView().findViewById(R.id.btnApply)

        btnApply.setOnClickListener {
            // The status "10" and an empty sPin are passed as literals; the result is read from
            // the observed LiveData, not from this call's return value.
            viewModel!!.updateOrderStatus(
                    activity,
                    orderId,
                    "10", ""
            )

        }

        // Bound to this fragment's lifecycle, the observer runs for each value posted to the
        // LiveData while the fragment is at least started.
        viewModel!!.orderStatusUpdateResponseData.observe(this, Observer<OrderStatusUpdateResponseData> {

            if (it.message == "messages.Order Status updated successfully") {
                Toast.makeText(context, it.message, Toast.LENGTH_LONG)
                        .show()
            } else {
                Toast.makeText(
                        context,
                        it.message, Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    companion object {
        fun newInstance(orderId: String): AssignSalesPersonDialog {
            return AssignSalesPersonDialog(orderId)
        }
    }
}
