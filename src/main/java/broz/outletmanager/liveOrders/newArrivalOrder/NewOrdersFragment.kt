/*
 * Shows an outlet's newly arrived orders as a paged list and lets the user open, assign or advance
 * each order. onCreateView sets up the binding, the view model, the adapter and all observers, in
 * that order. Each onResume shows a shimmer and rebuilds the paged source through
 * refreshNewOrdersData. It also registers a receiver so that outside refresh broadcasts reload the
 * list; onStop removes it. Item actions call the view model, and three response observers either
 * navigate to the packing details screen or show a toast. The sales person list that the first
 * response stores is what the assign picker later reads.
 */
package broz.outletmanager.liveOrders.newArrivalOrder

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.NewOrdersFragmentBinding
import broz.outletmanager.liveOrders.UpdateCount
import broz.outletmanager.liveOrders.data.AvailableSalesPerson
import broz.outletmanager.liveOrders.newArrivalOrder.adapter.NewOrderArrivalAdapter
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival
import broz.outletmanager.liveOrders.newArrivalOrder.dataSource.OrderDataSourceFactory
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.liveOrders.userInfoDialog.UserInfoDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.facebook.shimmer.ShimmerFrameLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * binding, viewModel and newOrderArrivalAdapter are lateinit and first set in onCreateView, so any
 * member that uses them before then throws.
 */
class   NewOrdersFragment(val updateCount: UpdateCount): Fragment() {

    lateinit var binding: NewOrdersFragmentBinding
    private lateinit var viewModel :  NewOrdersViewModel
    lateinit var newOrderArrivalAdapter: NewOrderArrivalAdapter
    private lateinit var assignSalesPersonAlertDialog: AlertDialog.Builder
    /**
     * Built once in setObserver and reused on every refresh, so each new paged list LiveData gets
     * this same observer.
     */
    private lateinit var dataObserver: Observer<PagedList<NewOrderArrival>>
    /**
     * Empty until a status 1 response arrives, then replaced wholesale; while empty,
     * onAssignSalesPerson shows the "no sales person" message instead of the picker.
     */
    var salesPersonList = arrayListOf<AvailableSalesPerson>()
    /**
     * The action this fragment sends differs from the refreshOrderNewArrival action it listens
     * for, so its own notice never triggers another refresh here.
     */
    private val newOrderBroadcastReceiverName = "broz.outletmanager.android.action.broadcast"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("NewOrders onCreate")

        // The stored new order count, keyed by a string resource, is reset to "0" each time the
        // fragment is created.
        Session.save(requireContext().getString(R.string.newOrderArrivalCount),"0",context)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        println("NewOrders onCreateView")
        binding = DataBindingUtil.inflate(inflater,R.layout.new_orders_fragment,container,false)
        // Must run before setObserver, because the observers read viewModel.
        setViewModel()
        newOrderArrivalAdapter = NewOrderArrivalAdapter(requireContext(), onItemClickListener)
        binding.recyclerView.adapter = newOrderArrivalAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        setObserver()
        return binding.root
    }

    private fun setObserver() {

        // A null or empty list shows the empty state and hides the recycler; for example, a list
        // of size 0 sets the recycler to GONE and orderEmptyState to VISIBLE. A non-empty list is
        // handed to the adapter and shown.
        dataObserver = Observer { itemPagedList ->
            println("itemPagedList $itemPagedList")
            if (itemPagedList == null || itemPagedList.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.VISIBLE
            } else if (!itemPagedList.isEmpty()) {
                newOrderArrivalAdapter.submitList(itemPagedList)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.VISIBLE
            }
        }


        // The initial load response stops the shimmer whatever its status. Status 1 stores the
        // available sales persons, status 2 shows the server message, and any other status changes
        // nothing more.
        viewModel.newOrderArrivalResponseData.observe(viewLifecycleOwner,Observer { response ->
            println("naga "+response.availableSalesPerson)
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE

            when (response?.status) {

                1 -> {
                    salesPersonList = response.availableSalesPerson
                }
                2 -> {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()

                }
            }

        })

        // Answers the status update sent by onSkipToPacked. Status 1 opens the packing details
        // screen with the order id and status in a bundle, both statuses toast the message, and
        // then the list is shown again.
        viewModel.orderStatusUpdateResponseData.observe(viewLifecycleOwner,Observer { response ->

            when (response.status) {

                1 -> {
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.orderID), response.orderId)
                    bundle.putString(getString(R.string.orderStatus), response.orderStatus)
                    findNavController().navigate(R.id.orderItemPackingDetailsFragment, bundle)
                    Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                }

                2 -> {
                    Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                }
            }

            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        })


        // Answers both assignment paths. It closes the loading screen that onPackingByAdmin or the
        // picker's OK button opened, and it undoes the shimmer and hidden list set by the picker.
        viewModel.assignSalesPersonResponseData.observe(viewLifecycleOwner,Observer { response ->
            when (response.status) {

                1 -> {
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.orderID), response.orderId)
                    bundle.putString(getString(R.string.orderStatus), response.orderStatus)
                    findNavController().navigate(R.id.orderItemPackingDetailsFragment, bundle)
                    Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                }

                2 -> {

                    Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()

                }
            }

            CommonFunctions.closeLoadingScreen()

            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        })
    }

    private fun setViewModel() {
        // Scoped to this fragment, so every refresh in this fragment reuses the same view model.
        viewModel = ViewModelProvider(this).get(NewOrdersViewModel::class.java)
        binding.newOrderViewModel = viewModel
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Every resume hides the empty state and reloads. The shimmer stays on until a response
     * observer stops it.
     */
    override fun onResume() {
        super.onResume()
        println("onResume Neworder")
        requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.GONE
        refreshNewOrdersData()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        val filter = IntentFilter()
        filter.addAction("broz.outletmanager.android.action.refreshOrderNewArrival")
        // A fresh registration happens on each resume and is paired with the unregister in onStop.
        requireContext().registerReceiver(newOrderArrivalRefreshBroadcastReceiver, filter)
    }

    /**
     * Passed to the adapter in onCreateView, so its callbacks fire from taps on list rows.
     */
    private val onItemClickListener = object : NewOrderArrivalAdapter.OnItemClickListener {

        override fun onItemSelect(orderId: String, orderStatus: String) {
            val bundle  = Bundle()
            bundle.putString(getString(R.string.orderID),orderId)
            bundle.putString(getString(R.string.orderStatus),orderStatus)
            findNavController().navigate(R.id.orderItemPackingDetailsFragment,bundle)

        }

        override fun onUserInfo(userDetail: UserDetails) {
            val bundle = Bundle()
            bundle.putParcelable("UserDetails",userDetail)
            val mCustomDialog = UserInfoDialog(requireContext(),bundle, userInfoClickListener)
            mCustomDialog.show()
        }

        // Assigns the order to the outlet manager id read from the session, with flag "1". The
        // picker path instead sends a chosen sales person's id with "0".
        override fun onPackingByAdmin(orderId: String) {
            CommonFunctions.showLoadingScreen(requireContext())
            viewModel.assignSalesPerson(activity,orderId, Session.getSession("outletsManagerId",context),"1")
        }

        override fun onAssignSalesPerson(orderId: String) {

            // With no stored sales persons, only an informational dialog is shown and no request
            // is made.
            if(salesPersonList.isNullOrEmpty()){
                assignSalesPersonAlertDialog = AlertDialog.Builder(context)
                assignSalesPersonAlertDialog.setTitle(getString(R.string.message))
                assignSalesPersonAlertDialog.setMessage(getString(R.string.no_sales_person))
                assignSalesPersonAlertDialog.setPositiveButton("Ok"
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                assignSalesPersonAlertDialog.create().show()
            }else{

                // Starts at 0, so pressing OK without touching the list assigns the first person.
                // With the list [A, B, C], tapping C sets which to 2 and OK sends
                // salesPersonList[2].id.
                var checkedItem = 0
                assignSalesPersonAlertDialog = AlertDialog.Builder(context)
                assignSalesPersonAlertDialog.setTitle("Choose an sales person for order - $orderId")
                assignSalesPersonAlertDialog.setSingleChoiceItems(salesPersonList.map { it.name }.toTypedArray(), checkedItem) { _, which ->
                    checkedItem = which
                }

                // Hides the list and shows the shimmer and a loading screen; the
                // assignSalesPersonResponseData observer reverses all three.
                assignSalesPersonAlertDialog.setPositiveButton("OK"
                ) { dialog, _ ->
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
                    CommonFunctions.showLoadingScreen(requireContext())
                    viewModel.assignSalesPerson(activity,orderId,salesPersonList[checkedItem].id,"0")
                    dialog.dismiss()
                }

                assignSalesPersonAlertDialog.setNegativeButton("Cancel"
                ) { dialog, _ ->
                    dialog.dismiss()
                }

                assignSalesPersonAlertDialog.create().show()
            }

        }

        // Sends status code "18" with an empty fourth argument. The result arrives in the
        // orderStatusUpdateResponseData observer, which also shows the list again.
        override fun onSkipToPacked(orderId: String) {
            viewModel.updateOrderStatus(activity,orderId,"18","")
        }

    }

    /**
     * Given to UserInfoDialog in onUserInfo; it forwards the dialog's call and map actions to
     * CommonFunctions with the customer's number or coordinates.
     */
    val userInfoClickListener: UserInfoDialog.OnClickListener = object: UserInfoDialog.OnClickListener{

        override fun onCallCustomer(userMobile: String) {
            CommonFunctions.makePhoneCall(requireContext(),userMobile)
        }

        override fun onOpenMap(userLatitude: String, userLongitude: String) {
            CommonFunctions.openGoogleMaps(requireContext(),userLatitude, userLongitude)
        }
    }

    fun refreshNewOrdersData(){

        // Notify listeners that the new orders list is being refreshed
        val sdf = SimpleDateFormat("hh-mm-ss", Locale.getDefault())
        val currentTime = sdf.format(Date())
        val value = newOrderBroadcastReceiverName
        val intent = Intent(value)
        val bundle = Bundle()
        bundle.putString(
            "send_data",
            "Refreshed $currentTime"
        )
        intent.putExtras(bundle)
        // The notice carries the text "Refreshed <time>" under the key send_data.
        requireContext().sendBroadcast(intent)


        // The list stays hidden until dataObserver gets a non-empty page or a response observer
        // shows it.
        binding.recyclerView.visibility = View.GONE

        var data = viewModel.newOrderArrivalResponseData
        // A new factory is built on each refresh and given the view model's
        // newOrderArrivalResponseData, which the load response observer at the top of setObserver
        // watches.
        viewModel.getData(OrderDataSourceFactory(requireContext(),data))
        // itemPagedList must be non-null after getData, or the !! throws. Each refresh attaches
        // dataObserver to whatever LiveData getData produced, tied to the view lifecycle.
        viewModel.itemPagedList!!.observe(viewLifecycleOwner,dataObserver)

    }



    /**
     * Only the refreshOrderNewArrival action reloads the list; any other intent is ignored.
     */
    private val newOrderArrivalRefreshBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "broz.outletmanager.android.action.refreshOrderNewArrival") {
                println("OrderInProcessFragment - refresh")
                refreshNewOrdersData()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and printed here instead of crashing onStop.
            requireContext().unregisterReceiver(newOrderArrivalRefreshBroadcastReceiver)
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
        }
    }

}
