/*
 * Shows a paged list of scheduled orders and lets the user assign a sales person, mark packing by
 * admin, skip to packed, view customer info, open order details or convert a schedule into an
 * order. Each list action calls a method on ScheduledOrdersViewModel and usually shows a loading
 * screen or shimmer first. The matching LiveData observer set up in setObserver later hides the
 * shimmer, shows the server message and, on status 1, navigates to the packing details screen.
 * Loading runs through refreshNewOrdersData and refreshScheduledOrder, which rebuild the data
 * source through viewModel.getData and attach dataObserver to viewModel.itemPagedList, so
 * setObserver has to run before either of them. onResume triggers a refresh and registers a
 * receiver that refreshes again on a broadcast, and onStop unregisters it.
 */
package broz.outletmanager.liveOrders.scheduledOrders

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.ScheduledOrdersFragmentBinding
import broz.outletmanager.liveOrders.UpdateCount
import broz.outletmanager.liveOrders.data.AvailableSalesPerson
import broz.outletmanager.liveOrders.scheduledOrders.adapter.ScheduledOrderAdapter
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.liveOrders.scheduledOrders.dataSource.ScheduledDataSourceFactory
import broz.outletmanager.liveOrders.userInfoDialog.UserInfoDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.facebook.shimmer.ShimmerFrameLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every handler below finds views through requireView(), so they must only run while the fragment
 * has a view.
 */
class ScheduledOrdersFragment(val updateCount: UpdateCount) : Fragment() {

    /**
     * Set in onCreateView; refreshNewOrdersData, refreshScheduledOrder and onConvertToOrder read
     * binding.recyclerView, so they need onCreateView to have run.
     */
    lateinit var binding: ScheduledOrdersFragmentBinding
    /**
     * Set in setViewModel and scoped to this fragment; its LiveData fields carry every server
     * response the observers in setObserver react to.
     */
    private lateinit var viewModel: ScheduledOrdersViewModel
    /**
     * Replaced as a whole whenever the scheduled orders response has status 1; until then it is
     * empty and the assign action shows only a message dialog.
     */
    var salesPersonList = ArrayList<AvailableSalesPerson>()
    /**
     * Rebuilt on every assign tap, so no choice or button from an earlier dialog carries over.
     */
    private lateinit var assignSalesPersonAlertDialog: AlertDialog.Builder

    /**
     * Built once in setObserver and attached again to the new itemPagedList on every refresh.
     */
    private lateinit var dataObserver: Observer<PagedList<ScheduledOrder>>
    /**
     * Action of the broadcast sent by refreshNewOrdersData; it differs from the action the
     * receiver below filters on, so the fragment's own broadcast does not trigger its own refresh.
     */
    private val newOrderBroadcastReceiverName =
        "broz.outletmanager.android.action.broadcast"

    lateinit var scheduledOrderAdapter: ScheduledOrderAdapter
    /**
     * Handed to ScheduledOrderAdapter in onCreateView; each callback starts a viewModel request or
     * opens another screen.
     */
    private val onItemClickListener = object : ScheduledOrderAdapter.OnItemClickListener {
        override fun onAssignSalesPerson(orderId: String) {
            if (salesPersonList.isNullOrEmpty()) {
                assignSalesPersonAlertDialog = AlertDialog.Builder(context)
                assignSalesPersonAlertDialog.setTitle(getString(R.string.message))
                assignSalesPersonAlertDialog.setMessage(getString(R.string.no_sales_person))
                assignSalesPersonAlertDialog.setPositiveButton(
                    "Ok"
                ) { di, i -> di.dismiss() }
                assignSalesPersonAlertDialog.create().show()
            } else {
                // Index into salesPersonList for the chosen person; it starts at 0, so pressing OK
                // without touching the list picks the first person. Example: with three names,
                // tapping the third sets which = 2, and salesPersonList[2].id is sent.
                var checkedItem = 0

                assignSalesPersonAlertDialog = AlertDialog.Builder(context)
                assignSalesPersonAlertDialog.setTitle("Choose an sales person for order - $orderId")

                // Names keep the order of salesPersonList, so the index the dialog reports maps
                // back to the same entry.
                val salesPersonNameList = salesPersonList.map { it.name }.toTypedArray()
                assignSalesPersonAlertDialog.setSingleChoiceItems(salesPersonNameList, checkedItem,
                    DialogInterface.OnClickListener { dialog, which ->
                        checkedItem = which
                    })
                // Hides the list and starts the shimmer and loading screen before the request; the
                // assignSalesPersonResponseData observer undoes all three when the answer arrives.
                assignSalesPersonAlertDialog.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
                    CommonFunctions.showLoadingScreen(requireContext())
                    // The last argument is "0" here, while onPackingByAdmin passes "1" together
                    // with the manager id from the session.
                    viewModel.assignSalesPerson(
                        activity,
                        orderId,
                        salesPersonList[checkedItem].id,
                        "0"
                    )
                    dialog.dismiss()
                })
                assignSalesPersonAlertDialog.setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
                assignSalesPersonAlertDialog.create().show()
            }

        }

        override fun onSkipToPacked(orderId: String) {
            // Sends status "18" with an empty last argument and shows no loading screen; the
            // orderStatusUpdateResponseData observer handles the result.
            viewModel.updateOrderStatus(activity, orderId, "18", "")
        }

        override fun onPackingByAdmin(orderId: String) {
            // Opens the loading screen that the assignSalesPersonResponseData observer closes.
            CommonFunctions.showLoadingScreen(requireContext())
            // Assigns the order to the id stored in the session under "outletsManagerId" instead
            // of one picked from salesPersonList.
            viewModel.assignSalesPerson(
                activity,
                orderId,
                Session.getSession("outletsManagerId", context),
                "1"
            )
        }


        // Passes the details as a Parcelable under "UserDetails"; the dialog's call and map
        // actions come back through userInfoClickListener.
        override fun onUserInfo(userDetail: UserDetails) {
            val bundle = Bundle()
            bundle.putParcelable("UserDetails", userDetail)
            UserInfoDialog(requireContext(), bundle, userInfoClickListener).show()
        }

        // The argument keys come from string resources, so the destination has to read them with
        // the same resources.
        override fun onItemSelect(orderId: String, orderStatus: String) {
            val bundle = Bundle()
            bundle.putString(getString(R.string.orderID), orderId)
            bundle.putString(getString(R.string.orderStatus), orderStatus)

            findNavController().navigate(
                R.id.scheduledOrderItemDetails,
                bundle
            )
        }

        // item is the adapter position; notifyItemChanged redraws that row at once, and the
        // convertOrderResponseData observer reloads the whole list afterwards.
        override fun onConvertToOrder(scheduleId: String, item: Int) {
            CommonFunctions.showLoadingScreen(requireContext())
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .startShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE

            viewModel.convertToOrder(scheduleId, requireContext())
            binding.recyclerView.adapter?.notifyItemChanged(item)
        }
    }

    /**
     * Receives the UserInfoDialog callbacks and passes the mobile number or coordinates, as
     * strings, to CommonFunctions.
     */
    val userInfoClickListener = object : UserInfoDialog.OnClickListener {
        override fun onCallCustomer(userMobile: String) {
            CommonFunctions.makePhoneCall(requireContext(), userMobile)
        }

        override fun onOpenMap(userLatitude: String, userLongitude: String) {
            CommonFunctions.openGoogleMaps(
                requireContext(),
                userLatitude,
                userLongitude
            )
        }
    }

    //Broadcast receiver to receive new order - refresh
    private val newOrderArrivalRefreshBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Acts only on the refresh action and ignores any other intent.
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "broz.outletmanager.android.action.refreshOrderNewArrival") {
                    println("OrderInProcessFragment - refresh")
                    refreshNewOrdersData()
                }
            }
        }

    /**
     * The order matters: the binding is inflated, then setViewModel uses it, the adapter is
     * attached, and setObserver last needs both viewModel and scheduledOrderAdapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        println("Scheduled Order onCreateView")

        // Passes false for attaching to the parent because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scheduled_orders_fragment,
            container,
            false
        )
        setViewModel()
        scheduledOrderAdapter = ScheduledOrderAdapter(requireContext(), onItemClickListener)
        binding.recyclerView.adapter = scheduledOrderAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        setObserver()
        return binding.root
    }

    /**
     * Only builds dataObserver, which the refresh methods attach later; the four response
     * observers are registered at once for the view's lifecycle.
     */
    private fun setObserver() {
        dataObserver = Observer { itemPagedList ->
            println("itemPagedList $itemPagedList")

            // A null or empty page list shows the empty state; otherwise the list goes to the
            // adapter. Example: 0 orders shows orderEmptyState, 5 orders shows the RecyclerView.
            if (itemPagedList.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.VISIBLE
            } else if (itemPagedList.isNotEmpty()) {
                scheduledOrderAdapter.submitList(itemPagedList)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.VISIBLE
            }
            // Whatever the branch, the shimmer started by a refresh is hidden once a list arrives.
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            binding.shimmerViewContainer.stopShimmer()
        }
        // The same LiveData is handed to every ScheduledDataSourceFactory built here, so it
        // receives responses from the page loads. Status 1 stores the available sales persons, 2
        // shows the message, and any other status only stops the shimmer.
        viewModel.scheduledOrdersResponseData.observe(viewLifecycleOwner, Observer {
            println("naga ${it.availableSalesPerson}")

            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            if (it != null) {
                when (it.status) {
                    1 -> {
                        salesPersonList = it.availableSalesPerson
                    }
                    2 -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // Status 1 opens packing details with the orderId and orderStatus from the response,
        // status 2 shows only the message, and every status ends with the shimmer hidden and the
        // list shown.
        viewModel.orderStatusUpdateResponseData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.orderID), it.orderId)
                    bundle.putString(getString(R.string.orderStatus), it.orderStatus)
                    findNavController().navigate(
                        R.id.orderItemPackingDetailsFragment,
                        bundle
                    )
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
                2 -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
            }
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        })

        // Same handling as the status update, but it also closes the loading screen opened by the
        // assign dialog and by onPackingByAdmin.
        viewModel.assignSalesPersonResponseData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.orderID), it.orderId)
                    bundle.putString(getString(R.string.orderStatus), it.orderStatus)
                    findNavController().navigate(
                        R.id.orderItemPackingDetailsFragment,
                        bundle
                    )
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
                2 -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
            }
            CommonFunctions.closeLoadingScreen()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        })

        // On status 1 it navigates with the returned order_id and a fixed status "1"; for every
        // status it then rebuilds the data source so the converted schedule is reloaded.
        viewModel.convertOrderResponseData.observe(viewLifecycleOwner, Observer {
            println("convertOrderResponseData ${it.status}")
            when (it.status) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.orderID), it.order_id)
                    bundle.putString(getString(R.string.orderStatus), "1")
                    findNavController().navigate(
                        R.id.orderItemPackingDetailsFragment,
                        bundle
                    )
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
                2 -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
            }
            viewModel.getData(
                ScheduledDataSourceFactory(
                    requireContext(),
                    viewModel.scheduledOrdersResponseData
                )
            )
            CommonFunctions.closeLoadingScreen()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        })
    }

    /**
     * The binding gets the view model and a lifecycle owner so layout expressions can observe
     * LiveData, and executePendingBindings applies them right away.
     */
    private fun setViewModel() {
        viewModel = ViewModelProviders.of(this).get(ScheduledOrdersViewModel::class.java)
        binding.scheduledOrderViewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("NewOrders onActivityCreate")

    }

    /**
     * Hides the empty state and runs the shimmer until dataObserver hides it when the list
     * arrives.
     */
    override fun onResume() {
        super.onResume()
        println("onResume Neworder")
        requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.GONE
        refreshNewOrdersData()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
            View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        // Registered on every resume and removed in onStop, so the receiver is only active between
        // those two callbacks.
        val intentFilter = IntentFilter()
        intentFilter.addAction("broz.outletmanager.android.action.refreshOrderNewArrival")
        requireContext().registerReceiver(newOrderArrivalRefreshBroadcastReceiver, intentFilter)
    }

    /**
     * Broadcasts a "Refreshed" text with the current time, for example "Refreshed 03-15-42" (hh is
     * a 12-hour clock with no AM/PM), then reloads the list.
     */
    fun refreshNewOrdersData() {
        val time =
            SimpleDateFormat("hh-mm-ss", Locale.getDefault()).format(Date())
        val intent =
            Intent(newOrderBroadcastReceiverName)

        val broadcastBundle = Bundle()
        broadcastBundle.putString("send_data", "Refreshed $time")
        intent.putExtras(broadcastBundle)
        requireContext().sendBroadcast(intent)

        binding.recyclerView.visibility = View.GONE
        // A new factory makes getData replace itemPagedList, and the non-null assertion below
        // relies on getData having set it.
        viewModel.getData(
            ScheduledDataSourceFactory(
                requireContext(),
                viewModel.scheduledOrdersResponseData
            )
        )
        viewModel.itemPagedList!!.observe(viewLifecycleOwner, dataObserver)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered; it
     * is caught and printed so onStop carries on.
     */
    override fun onStop() {
        super.onStop()
        try {
            requireContext().unregisterReceiver(newOrderArrivalRefreshBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the same way as refreshNewOrdersData, but sends no broadcast and leaves the empty
     * state as it is.
     */
    fun refreshScheduledOrder() {
        binding.recyclerView.visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
            View.VISIBLE
        viewModel.getData(
            ScheduledDataSourceFactory(
                requireContext(),
                viewModel.scheduledOrdersResponseData
            )
        )
        viewModel.itemPagedList!!.observe(viewLifecycleOwner, dataObserver)
    }
}
