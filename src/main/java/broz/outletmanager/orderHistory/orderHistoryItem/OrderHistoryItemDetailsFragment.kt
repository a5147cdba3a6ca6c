/*
 * Shows the details of one past order. onCreateView reads the order and user ids from the
 * arguments and binds the layout to a view model. onActivityCreated shows a loading screen and
 * registers two observers on the view model's order LiveData, and onResume asks the view model to
 * fetch the order. When data arrives, one observer fills the product list and the other writes the
 * totals, status badge, staff names, dates and address, then closes the loading screen. Each
 * resume starts a new fetch, and the observers refill the screen.
 */
package broz.outletmanager.orderHistory.orderHistoryItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import broz.outletmanager.R
import broz.outletmanager.databinding.OrderHistoryItemDetailsFragmentBinding
import broz.outletmanager.orderHistory.adapter.OrderHistoryItemAdapter
import broz.outletmanager.orderHistory.data.OrderHistoryItemResponseData
import broz.outletmanager.utils.CommonFunctions

import kotlinx.android.synthetic.main.order_history_item_details_fragment.view.*

class OrderHistoryItemDetailsFragment : Fragment() {

    companion object {
        fun newInstance() = OrderHistoryItemDetailsFragment()
    }

    private lateinit var viewModel: OrderHistoryItemDetailsViewModel
    private lateinit var binding: OrderHistoryItemDetailsFragmentBinding
    private lateinit var orderID: String
    private lateinit var userID: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both arguments must be present: the !! turns a missing bundle or key into a
        // NullPointerException. These lateinit fields are read later in onResume, so they must be
        // set here first.
        orderID = arguments!!.getString("orderID")!!
        userID = arguments!!.getString("userID")!!
        binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.order_history_item_details_fragment, container, false
        )
        setUpViewModel()
        return binding.root
    }

    private fun setUpViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives view
        // recreation and keeps the last loaded order.
        viewModel = ViewModelProviders.of(this).get(OrderHistoryItemDetailsViewModel::class.java)
        binding.run {
            setViewmodel(viewModel)
            // The lifecycle owner lets the layout's binding expressions observe the view model's
            // LiveData and stop when the fragment is gone.
            lifecycleOwner = this@OrderHistoryItemDetailsFragment
            executePendingBindings()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The loading screen stays up until the second observer calls closeLoadingScreen, after it
        // has filled the details.
        CommonFunctions.showLoadingScreen(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.orderHistoryItem.observe(viewLifecycleOwner, Observer { orderItem ->
            binding.recyclerView.adapter = OrderHistoryItemAdapter(orderItem.orderProductList, requireContext())
        })

        viewModel.orderHistoryItem.observe(viewLifecycleOwner, Observer { orderItem ->

            (activity as AppCompatActivity).supportActionBar!!.apply {
                title = "#" + orderItem.orderData.orderId
            }
            // "%.2f" rounds to two decimals, e.g. a subtotal of 12.5 is shown as 12.50.
            requireView().tvTotalAmount.text = String.format("%.2f", orderItem.deliveryDetails.subTotal.toFloat())
            requireView().tvDeliveryCharge.text = String.format("%.2f", orderItem.deliveryDetails.deliveryCharge.toFloat())
            // Coupon and wallet amounts get a leading minus because they are shown as deductions
            // from the subtotal.
            requireView().tvCoupon.text = "- " + String.format("%.2f", orderItem.deliveryDetails.couponAmount.toFloat())
            requireView().tvWallet.text = "- " + String.format("%.2f", orderItem.deliveryDetails.walletAmountUsed.toFloat())
            requireView().tvTax.text = String.format("%.2f", orderItem.deliveryDetails.serviceTax.toFloat())
            requireView().tvTotalPayable.text = String.format("%.2f", orderItem.deliveryDetails.totalAmount.toFloat())

            // Map the order status code to its label and badge
            if (orderItem.orderData.orderStatus == "12") {
                requireView().tvDeliverStatus.text = "Delivered"
                requireView().tvDeliverStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_orderdelivered)
            }
            else if (orderItem.orderData.orderStatus == "11") {
                requireView().tvDeliverStatus.text = "Cancelled"
                requireView().tvDeliverStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ordercancelled)
            }
            else if (orderItem.orderData.orderStatus == "16") {
                requireView().tvDeliverStatus.text = "Returned"
                requireView().tvDeliverStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_orderreturned)
            }
            else if (orderItem.orderData.orderStatus == "4") {
                requireView().tvDeliverStatus.text = "Completed"
                requireView().tvDeliverStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_orderdelivered)
            }
            // Status codes other than the four checked above leave tvDeliverStatus with whatever
            // text and background it already had.
            requireView().tvDeliveredBy.text = "Delivered By " + orderItem.deliveryDetails.driverName
            requireView().tvPackedBy.text = "Packed By " + orderItem.orderData.salesFleetName

            // Every tracking entry is checked. If several are labelled "Packed", the last one's
            // date wins, and if none are, tvPackedDate keeps its previous text.
            for (i in 0 until orderItem.trackData.size) {
                if (orderItem.trackData[i].text == "Packed") {
                    requireView().tvPackedDate.text = orderItem.trackData[i].date
                }
            }

            requireView().tvOrderedDate.text = orderItem.orderData.createdDate
            requireView().tvDeliveredDate.text = orderItem.deliveryDetails.deliveryDate
            requireView().tvDeliveryLocation.text = orderItem.orderData.deliveryAddress

            // Closing here ties the end of the loading screen to a response that reached this
            // observer.
            CommonFunctions.closeLoadingScreen()
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the fragment reloads the order from the
        // network.
        viewModel.getData(requireContext(), orderID, userID)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).supportActionBar!!.apply {
            // The action bar belongs to the host activity, which outlives this fragment, so the
            // subtitle is cleared here.
            subtitle = null
        }
    }

}
