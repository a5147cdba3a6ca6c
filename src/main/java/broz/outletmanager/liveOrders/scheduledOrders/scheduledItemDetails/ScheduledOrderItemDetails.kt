/*
 * Shows one scheduled order: its header, customer and delivery details, price breakdown and a
 * paged list of its items, and lets the user cancel it. onCreateView inflates the data-bound
 * layout, obtains the view model and registers observers on its two response LiveData objects.
 * onActivityCreated then reads the order ID and status from the arguments, builds the item adapter
 * and the cancel dialog, and asks the view model to load the order through a data source factory
 * that posts into scheduledOrderItemDetailsResponseData. That response fills the screen, while the
 * paged list feeds the adapter. A confirmed cancellation goes from the dialog callback to
 * viewModel.cancelOrder, and its response closes this screen.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.ScheduledOrderItemDetailsFragmentBinding
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.scheduledOrders.data.CancelScheduledOrderResponseData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.adapter.ScheduledOrderItemListAdapter
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.cancelOrder.CancelScheduledOrderDialog
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsResponseData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.dataSource.ScheduledOrderDetailsDataSourceFactory
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.PACKING_BY_SELLER
import broz.outletmanager.utils.SALESPERSON_ASSIGNED
import broz.outletmanager.utils.Session

class ScheduledOrderItemDetails : Fragment() {

    companion object {
        /**
         * Creates the fragment with no arguments, but onActivityCreated calls requireArguments and
         * reads the order ID and status keys with !!, so a caller must attach both before the
         * fragment is shown.
         */
        fun newInstance() = ScheduledOrderItemDetails()
    }

    private lateinit var binding: ScheduledOrderItemDetailsFragmentBinding
    internal lateinit var viewModel: ScheduledOrderItemDetailsViewModel
    /**
     * Built in setObserver but only attached to itemPagedList at the end of onActivityCreated,
     * after the adapter it submits to exists.
     */
    private lateinit var dataObserver: Observer<PagedList<OrderProductList>>
    /**
     * Taken from the arguments in onActivityCreated and reused by the cancel callback, so a cancel
     * request always targets the order being shown.
     */
    lateinit var orderID:String
    lateinit var adapter:ScheduledOrderItemListAdapter
    /**
     * Status string passed in by the caller; it is parsed with toInt for the adapter and compared
     * with SALESPERSON_ASSIGNED and PACKING_BY_SELLER to decide whether adding items is offered.
     */
    lateinit var orderStatus:String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.scheduled_order_item_details_fragment,
            container,
            false
        )
        // setupViewModel must run before setObserver, because the observers are registered on the
        // view model's LiveData fields.
        setupViewModel()
        setObserver()
        return binding.root
    }

    lateinit var cancelScheduledOrderDialog: CancelScheduledOrderDialog
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ScheduledOrderItemDetailsViewModel::class.java)
        binding.scheduledOrderItemDetails = viewModel
        // Setting a lifecycle owner lets LiveData used by the layout's binding expressions update
        // the views automatically.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    private fun setObserver() {
        dataObserver =
            Observer<PagedList<OrderProductList>> { item ->
                if (!item.isNullOrEmpty()) {
                    adapter.submitList(item)
                }
            }

        viewModel.scheduledOrderItemDetailsResponseData.observe(
            viewLifecycleOwner,
            object : Observer<ScheduledOrderItemDetailsResponseData> {
                override fun onChanged(data: ScheduledOrderItemDetailsResponseData) {
                    // Status "1" fills the screen and "2" hides it with the server message; for
                    // any other status neither branch runs and the loading screen stays open.
                    when (data.status) {
                        "1" -> {
                            // A non-empty message is shown as a toast and the current item data
                            // source is marked invalid, which in Paging signals that the item list
                            // must be loaded again.
                            if (data.message != "") {
                                Toast.makeText(context, data.message, Toast.LENGTH_SHORT)
                                    .show()
                                viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                            }
                            val orderData = data.orderData
                            CommonFunctions.closeLoadingScreen()
                            view!!.findViewById<LinearLayout>(R.id.contentLayout).visibility =
                                View.VISIBLE

                            view!!.findViewById<TextView>(R.id.tvOrderStatus).text = orderData.name
                            view!!.findViewById<TextView>(R.id.tvOrderedDateTime).text =
                                orderData.createdDate
                            view!!.findViewById<TextView>(R.id.tvOrderID).text = orderData.orderId
                            view!!.findViewById<TextView>(R.id.tvDeliveryAddress).text =
                                orderData.deliveryAddress

                            // The click handler reads the coordinates from this response, so each
                            // new response replaces the handler with the latest location.
                            view!!.findViewById<TextView>(R.id.tvDeliveryAddress).setOnClickListener {
                                CommonFunctions.openGoogleMaps(
                                    requireContext(),
                                    data.deliveryDetails.userLatitude,
                                    data.deliveryDetails.userLongitude
                                )
                            }

                            view!!.findViewById<TextView>(R.id.tvCustomerName).text =
                                data.deliveryDetails.customerName
                            view!!.findViewById<TextView>(R.id.tvCustomerPhone).text =
                                data.deliveryDetails.mobileNumber

                            view!!.findViewById<TextView>(R.id.tvCustomerPhone).setOnClickListener {
                                CommonFunctions.makePhoneCall(
                                    requireContext(),
                                    data.deliveryDetails.mobileNumber
                                )
                            }

                            view!!.findViewById<TextView>(R.id.tvSpecialInstruction).text =
                                data.deliveryDetails.deliveryInstructions
                            view!!.findViewById<TextView>(R.id.tvpaymentMethod).text =
                                orderData.paymentGatewayName
                            // Joins door number and landmark with a slash, for example "12" and
                            // "Near park" become "12/ Near park".
                            view!!.findViewById<TextView>(R.id.tvDeliveryAddress2).text =
                                "${data.deliveryDetails.doorNo}/ ${data.deliveryDetails.landMark}"


                            // The text is only set when the flag equals 1; otherwise the view
                            // keeps its layout default.
                            if (data.deliveryDetails.swipeMachineRequired == 1) {
                                view!!.findViewById<TextView>(R.id.tvBingSwipeMachine).text =
                                    getString(R.string.bring_swipe_machine)
                            }
                            // An actionType of 1 shows the you_have_marked string followed by the
                            // action, together with the clear button; any other value hides both.
                            if (orderData.actionType == 1) {
                                view!!.findViewById<TextView>(R.id.tvNoteAlert).text = String.format(
                                    "%s %s",
                                    getString(R.string.you_have_marked),
                                    orderData.action
                                )
                                view!!.findViewById<TextView>(R.id.tvNoteAlert).visibility =
                                    View.VISIBLE
                                view!!.findViewById<ImageButton>(R.id.imClearNote).visibility =
                                    View.VISIBLE
                            } else {
                                view!!.findViewById<TextView>(R.id.tvNoteAlert).visibility = View.GONE
                                view!!.findViewById<ImageButton>(R.id.imClearNote).visibility =
                                    View.GONE
                            }
                            // An empty packer name is shown as "Not assigned".
                            if (orderData.salesFleetName == "") {
                                view!!.findViewById<TextView>(R.id.tvPackedBy).text = "Not assigned"
                            } else {
                                view!!.findViewById<TextView>(R.id.tvPackedBy).text =
                                    orderData.salesFleetName
                            }
                            // Trimming treats a name made only of spaces as unassigned too; the !!
                            // throws if the driver name is null.
                            if (data.deliveryDetails.driverName!!.trim() == "") {
                                view!!.findViewById<TextView>(R.id.tvDeliveryBy).text = "Not assigned"
                            } else {
                                view!!.findViewById<TextView>(R.id.tvDeliveryBy).text =
                                    data.deliveryDetails.driverName
                            }


                            view!!.findViewById<TextView>(R.id.tvQuantity).text =
                                orderData.orderQuantity
                            // Both values are rounded to two decimals before comparing, so tiny
                            // differences do not count. For example, 120.004 and 120.0 both give
                            // "120.00" and only one amount is shown. A subtotal of 110 with an old
                            // subtotal of 120 shows "120.00 | Adjusted : 110.00".
                            if (String.format("%.2f", data.deliveryDetails.subTotal.toFloat()) ==
                                String.format("%.2f", data.deliveryDetails.oldSubtotal.toFloat())
                            ) {
                                view!!.findViewById<TextView>(R.id.tvTotalAmount).text =
                                    String.format("%.2f", data.deliveryDetails.subTotal.toFloat())

                            } else {
                                view!!.findViewById<TextView>(R.id.tvTotalAmount).text =
                                    String.format(
                                        "%.2f",
                                        data.deliveryDetails.oldSubtotal.toFloat()
                                    ) + " | Adjusted : " + String.format(
                                        "%.2f",
                                        data.deliveryDetails.subTotal.toFloat()
                                    )
                            }

                            view!!.findViewById<TextView>(R.id.tvDeliveryCharge).text =
                                String.format("%.2f", data.deliveryDetails.deliveryCharge.toFloat())

                            view!!.findViewById<TextView>(R.id.tvTax).text =
                                String.format("%.2f", data.deliveryDetails.serviceTax.toFloat())

                            // Coupon and wallet amounts are prefixed with "- " because they reduce
                            // the payable total.
                            view!!.findViewById<TextView>(R.id.tvCoupon).text =
                                "- " + String.format("%.2f", data.deliveryDetails.couponAmount.toFloat())

                            view!!.findViewById<TextView>(R.id.tvWallet).text =
                                "- " + String.format(
                                    "%.2f",
                                    data.deliveryDetails.walletAmountUsed.toFloat()
                                )

                            view!!.findViewById<TextView>(R.id.tvTotalPayable).text =
                                String.format("%.2f", data.deliveryDetails.totalAmount.toFloat())
                            (activity as AppCompatActivity).supportActionBar!!.setTitle("#" + data.orderData.orderId)
                            (activity as AppCompatActivity).supportActionBar!!.setSubtitle(data.orderData.name)
                            // This uses the status passed in the arguments, not the one in the
                            // response, and the button is only ever made visible here, never
                            // hidden again.
                            if (orderStatus == SALESPERSON_ASSIGNED.toString() || orderStatus == PACKING_BY_SELLER.toString()) {
                                view!!.findViewById<Button>(R.id.btnAddNewItem).visibility =
                                    View.VISIBLE
                            }
                            if (data.orderData.orderStatus == SALESPERSON_ASSIGNED.toString()) {

                            } else if (data.orderData.orderStatus == PACKING_BY_SELLER.toString()) {

                            }
                        }
                        "2" -> {
                            // A status of "2" keeps the order content hidden and shows the server
                            // message for longer than the success toast.
                            view!!.findViewById<LinearLayout>(R.id.contentLayout).visibility =
                                View.GONE
                            CommonFunctions.closeLoadingScreen()
                            Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
                        }
                    }

                }
            })
        viewModel.cancelScheduledOrderResponseData.observe(
            viewLifecycleOwner,
            object : Observer<CancelScheduledOrderResponseData> {
                // Runs on any cancel response: it shows the message, closes the loading screen
                // opened by onCancelOrder and leaves this screen, whatever the response contains.
                override fun onChanged(data: CancelScheduledOrderResponseData) {
                    println("cancelScheduledOrderResponseData -> $data")
                    Toast.makeText(requireContext(), data.message, Toast.LENGTH_LONG).show()
                    CommonFunctions.closeLoadingScreen()
                    findNavController().navigateUp()
                }

            })
    }


    /**
     * Passed to the dialog in onActivityCreated; closing the dialog does nothing, so the only
     * effect comes from a confirmed cancel.
     */
    private val cancelScheduledOrderInterface =
        object : CancelScheduledOrderDialog.CancelOrderDialogInterface {
            override fun onClose() {

            }

            override fun onCancelOrder(reason: String, pin: String) {
                // The loading screen opened here is closed by the cancelScheduledOrderResponseData
                // observer when the reply arrives.
                CommonFunctions.showLoadingScreen(requireContext())
                // Besides the reason and pin entered in the dialog, the request carries the
                // manager, outlet and vendor IDs stored in Session under the keys shown.
                viewModel.cancelOrder(
                    orderID,
                    reason,
                    pin,
                    Session.getSession("outletsManagerId", requireContext()),
                    Session.getSession("outletId", requireContext()),
                    Session.getSession("vendorId", requireContext()),
                    requireActivity()
                )
            }

        }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loading screen stays open and the content stays hidden until the first details
        // response is handled by the observer.
        CommonFunctions.showLoadingScreen(requireContext())
        view!!.findViewById<LinearLayout>(R.id.contentLayout).visibility = View.GONE
        // The argument keys are string resources, so callers must use the same resource strings; a
        // missing value throws at the !!.
        orderID = requireArguments().getString(requireContext().getString(R.string.orderID))!!
        orderStatus = requireArguments().getString(requireContext().getString(R.string.orderStatus))!!
        cancelScheduledOrderDialog =
            CancelScheduledOrderDialog(requireContext(), cancelScheduledOrderInterface)
        // orderStatus.toInt() requires a numeric status string and throws NumberFormatException
        // otherwise.
        adapter = ScheduledOrderItemListAdapter(
            requireContext(), orderStatus.toInt()
        )
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())





        // The factory receives the view model's response LiveData, so the data source it creates
        // can post the order header and totals there while it loads the items.
        viewModel.getOrderDetails(
            ScheduledOrderDetailsDataSourceFactory(
                requireContext(),
                viewModel.scheduledOrderItemDetailsResponseData,orderID
            )
        )

        // The safe call means that if getOrderDetails has not set itemPagedList, no items are
        // observed and the list stays empty.
        viewModel.itemPagedList?.observe(viewLifecycleOwner, dataObserver)


        // The dialog reports back through cancelScheduledOrderInterface, which starts the cancel
        // request.
        binding.btnCancelOrder.setOnClickListener {
            cancelScheduledOrderDialog.show()
        }
    }


}
