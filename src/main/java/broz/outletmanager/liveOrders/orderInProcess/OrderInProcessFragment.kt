/*
 * Shows the paged list of orders in process and lets the user mark an order packed, open its
 * details, see customer info, or assign a driver from either of two driver lists. Each action that
 * needs a server reply goes through the view model and comes back through a LiveData observer
 * here. That observer shows a toast or a choice dialog, then invalidates the paged data source so
 * the list reloads. sOrderId carries the order picked in an item action until the driver list
 * arrives, and the driver dialog's title and assignment read it from there. The list reloads on
 * each resume and on the refresh broadcast, which is received only between onStart and onStop.
 */
package broz.outletmanager.liveOrders.orderInProcess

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
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.OrderInProcessFragmentBinding
import broz.outletmanager.liveOrders.UpdateCount
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderInProcess.adapter.OrderInProcessAdapter
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverDirectDispatchResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AssignDriverResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AvailableDriverData
import broz.outletmanager.liveOrders.orderInProcess.data.AvailableDrivers
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess
import broz.outletmanager.liveOrders.orderInProcess.dataSource.OrderInProcessDataSourceFactory
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.liveOrders.userInfoDialog.UserInfoDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The parent supplies updateCount, which is called on every page-list delivery and when the first
 * observer sees an empty list, so the parent can refresh its count.
 */
class OrderInProcessFragment(val updateCount: UpdateCount) : Fragment() {

    private lateinit var viewModel: OrderInProcessFragmentViewModel
    /**
     * The OK button reads this list by index when clicked, so it must be the same list whose names
     * the dialog showed.
     */
    private var availableDriverList = ArrayList<AvailableDriverData>()
    private var availableAllDriverList = ArrayList<AvailableDrivers>()
    /**
     * Item actions set this before a driver request, and the driver-list observers read it;
     * reading it before any item action throws.
     */
    lateinit var sOrderId: String
    /**
     * Each dialog stores a fresh builder here, so no title, items or buttons carry over from an
     * earlier dialog.
     */
    private lateinit var assignSalesPersonAlertDialog: AlertDialog.Builder
    lateinit var adapter: OrderInProcessAdapter
    lateinit var binding: OrderInProcessFragmentBinding
    var driverRequestType: Int = 0
    /**
     * These three hold the last reply object acted on and are compared by identity (===), so an
     * equal but newly delivered reply is still handled.
     */
    private var handledStatusUpdate: Any? = null
    private var handledDriverList: Any? = null
    private var handledAllDriverList: Any? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Session.save(getString(R.string.orderInProcessCount), "0", context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.order_in_process_fragment,
            container,
            false
        )
        // Must run after binding is set, since it writes binding variables, and before
        // onActivityCreated, which uses viewModel.
        setUpViewModel()

        // Fills a non-empty list; an empty one shows the empty state and updates the parent's
        // count. The shimmer is handled by the observer set up in onResume.
        dataObserver = Observer { list ->

            if (!list.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.GONE
                // The adapter is set again because refreshOrderInProcessData clears it before each
                // reload.
                binding.recyclerView.adapter = adapter
                adapter.submitList(list)
            } else {
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.VISIBLE
                // The recycler view is not touched here; it stays GONE as
                // refreshOrderInProcessData left it.
                updateCount.updateCount()
            }
        }

        // The adapter is created after dataObserver is assigned, but the observer only runs after
        // onResume starts a load, so adapter is set by then.
        adapter = OrderInProcessAdapter(requireContext(), onItemClickListener)
        return binding.root
    }

    /**
     * Assigned in onCreateView; refreshOrderInProcessData throws if it runs before that.
     */
    private lateinit var dataObserver: Observer<PagedList<OrderInProcess>>

    private fun setUpViewModel() {
        // The view model is scoped to the fragment, so it and its LiveData outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this).get(OrderInProcessFragmentViewModel::class.java)
        binding.orderInProcessViewModel = viewModel
        binding.lifecycleOwner = this
        // lifecycleOwner lets layout expressions follow LiveData, and executePendingBindings
        // applies them now instead of on the next frame.
        binding.executePendingBindings()

        // viewLifecycleOwner ends this observer with the view. Invalidating the current data
        // source makes the paged LiveData build a fresh list, so the assignment shows. If no list
        // has loaded yet, only the toast appears.
        viewModel.assignDriverResponseData.observe(viewLifecycleOwner,
            Observer<AssignDriverResponseData> {

                viewModel.itemPagedList?.value?.dataSource?.invalidate()


                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            })
        // Same as above, for an assignment made from the full driver list.
        viewModel.allDriverDirectDispatchResponseData.observe(viewLifecycleOwner,
            Observer<AllDriverDirectDispatchResponseData> {

                viewModel.itemPagedList?.value?.dataSource?.invalidate()

                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // By onActivityCreated the view exists, so viewLifecycleOwner is valid here.
        viewModel.availableDriverListResponseData.observe(viewLifecycleOwner, Observer {
            // A new view's observer is handed the last list again; only a new one opens the dialog.
            if (it === handledDriverList) return@Observer
            handledDriverList = it
            println("availableDriverListResponseData ${it.detail}")
            // Closes the loading screen opened in onAssignDriver.
            CommonFunctions.closeLoadingScreen()
            // The list is replaced before the dialog is built, so dialog positions match its
            // indices.
            availableDriverList = it.detail
            showAssignDriverDialog(sOrderId)
        })

        viewModel.allDriverListResponseData.observe(viewLifecycleOwner, Observer {
            // A null reply is never skipped, so each null shows the error toast, while a non-null
            // reply is acted on once.
            if (it != null && it === handledAllDriverList) return@Observer
            handledAllDriverList = it
            println("allDriverListResponseData ${it?.detail}")
            CommonFunctions.closeLoadingScreen()
            if (it != null) {
                availableAllDriverList = it.detail
                showAssignAllDriverDialog(sOrderId)
            } else {
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * An empty list gets a message with only OK. Otherwise each driver's first name is offered
     * with the first preselected, and OK assigns the chosen driver's id to orderId.
     */
    private fun showAssignAllDriverDialog(orderId: String) {
        println("showAssignAllDriverDialog")

        if (availableAllDriverList.isNullOrEmpty()) {
            assignSalesPersonAlertDialog = AlertDialog.Builder(context)
            assignSalesPersonAlertDialog.setTitle("message")
            assignSalesPersonAlertDialog.setMessage("No drivers available now!")
            assignSalesPersonAlertDialog.setPositiveButton(
                "Ok",
                AssignAllDriverOkListener
            )
            val dialog: AlertDialog = assignSalesPersonAlertDialog.create()
            dialog.show()
        } else {
            // Both lambdas capture this local, so a choice lasts while the dialog is open and
            // starts at 0 for each new dialog. Tapping the third name sets it to 2, and OK sends
            // the id at index 2; OK without a tap sends index 0.
            var checkedItem = 0


            assignSalesPersonAlertDialog = AlertDialog.Builder(context)
            assignSalesPersonAlertDialog.setTitle("Choose an driver to deliver order - " + orderId)

            // Names keep list order, so a dialog position is also an index into
            // availableAllDriverList.
            val data: List<String> = availableAllDriverList.map { it.first_name }
            println("Data: ${data.toTypedArray()}")
            assignSalesPersonAlertDialog.setSingleChoiceItems(
                data.toTypedArray(),
                checkedItem
            ) { di, element ->
                Toast.makeText(context, availableAllDriverList[element].first_name, Toast.LENGTH_LONG).show()
                checkedItem = element
            }
            // The list is read at click time, not when the dialog was built.
            assignSalesPersonAlertDialog.setPositiveButton("OK") { di,i->
                viewModel.assignFromAllDriver(activity, orderId, availableAllDriverList[checkedItem].id)
                di.dismiss()
            }

            assignSalesPersonAlertDialog.setNegativeButton("Cancel", AssignAllDriverCancelListener)
            val dialog: AlertDialog = assignSalesPersonAlertDialog.create()
            dialog.show()
        }
    }

    /**
     * Works like showAssignAllDriverDialog but uses availableDriverList, its driver_id field and
     * assignDriver.
     */
    private fun showAssignDriverDialog(orderId: String) {
        println("showAssignDriverDialog")

        if (availableDriverList.isNullOrEmpty()) {
            assignSalesPersonAlertDialog = AlertDialog.Builder(context)
            assignSalesPersonAlertDialog.setTitle("message")
            assignSalesPersonAlertDialog.setMessage("No drivers available now!")
            assignSalesPersonAlertDialog.setPositiveButton(
                "Ok",
                AssignDriverOkListener
            )
            val dialog: AlertDialog = assignSalesPersonAlertDialog.create()
            dialog.show()
        } else {
            var checkedItem = 0


            assignSalesPersonAlertDialog = AlertDialog.Builder(context)
            assignSalesPersonAlertDialog.setTitle("Choose an driver to deliver order - " + orderId)

            // Names keep list order, so the position chosen indexes availableDriverList directly.
            val data: List<String> = availableDriverList.map { it.first_name }
            assignSalesPersonAlertDialog.setSingleChoiceItems(
                data.toTypedArray(),
                checkedItem
            ) { di, element ->
                Toast.makeText(context, availableDriverList[element].first_name, Toast.LENGTH_LONG).show()
                checkedItem = element
            }
            assignSalesPersonAlertDialog.setPositiveButton("OK") { di,i->
                viewModel.assignDriver(activity, orderId, availableDriverList[checkedItem].driver_id)
                di.dismiss()
            }

            assignSalesPersonAlertDialog.setNegativeButton("Cancel", AssignDriverCancelListener)
            val dialog: AlertDialog = assignSalesPersonAlertDialog.create()
            dialog.show()
        }
    }

    /**
     * This listener is initialized when the fragment is constructed, so it is ready when
     * onCreateView passes it to the adapter.
     */
    private val onItemClickListener =
        object : OrderInProcessAdapter.OnItemClickListener {
            override fun onAssignDriver(orderId: String) {

                CommonFunctions.showLoadingScreen(requireContext())
                // Set before the request so the reply's observer can title the dialog and target
                // the assignment.
                sOrderId = orderId
                viewModel.getAvailableDriverList(activity)
            }

            override fun onOrderItemSelected(orderId: String, orderStatus: String) {
                val bundle = Bundle()
                bundle.putString(getString(R.string.orderID), orderId)
                bundle.putString(getString(R.string.orderStatus), orderStatus)
                binding.root.findNavController()
                    .navigate(R.id.orderItemPackingDetailsFragment, bundle)
            }

            // The reply arrives at the orderStatusUpdateResponseData observer set in onResume,
            // which toasts and reloads the list.
            override fun onOrderPacked(orderId: String) {
                Toast.makeText(context, orderId, Toast.LENGTH_LONG).show()
                // status code sent when the order has been packed
                viewModel.updateOrderStatus(activity, orderId, "18", "")

                sOrderId = orderId
            }

            override fun onUserInfo(userDetail: UserDetails) {
                val bundle = Bundle()
                // UserInfoDialog gets the customer as a Parcelable under "UserDetails" and calls
                // back through userInfoClickListener.
                bundle.putParcelable("UserDetails", userDetail)
                val infoOrderDialog =
                    UserInfoDialog(requireContext(), bundle, userInfoClickListener)
                infoOrderDialog.show()
            }

            override fun onAssignOfflineDriver(orderId: String) {
                CommonFunctions.showLoadingScreen(requireContext())
                // The vendorId from the session selects the drivers. The reply goes to the
                // allDriverListResponseData observer, which closes this loading screen.
                viewModel.getAllDriversList(activity, Session.getSession("vendorId", requireContext()))
                sOrderId = orderId
            }
        }

    /**
     * UserInfoDialog's buttons land here and hand the strings to CommonFunctions.
     */
    val userInfoClickListener: UserInfoDialog.OnClickListener =
        object : UserInfoDialog.OnClickListener {
            override fun onCallCustomer(userMobile: String) {
                CommonFunctions.makePhoneCall(requireContext(), userMobile)
            }

            override fun onOpenMap(
                userLatitude: String,
                userLongitude: String
            ) {
                CommonFunctions.openGoogleMaps(requireContext(), userLatitude, userLongitude)
            }
        }


    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("broz.outletmanager.android.action.refreshOrderInProcess")
        // Pairs with the unregister in onStop, so refresh broadcasts are heard only while the
        // fragment is started.
        requireContext().registerReceiver(orderInProcessBroadcastReceiver, filter)
    }

    override fun onResume() {
        super.onResume()
        // This must come before the observe below: getData is what sets itemPagedList, and the !!
        // there throws if it is still null.
        refreshOrderInProcessData()

         println("onResume InProcess")

        // The shimmer shows until the observer below receives the first list.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
            View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        // On every delivery, empty or not, this hides the shimmer, sets which view shows, and
        // attaches the adapter with a new layout manager. It then notifies the parent.
        viewModel.itemPagedList!!.observe(this, Observer { list ->
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            if (list.isNullOrEmpty()) {

                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility =
                    View.GONE
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

            updateCount.updateCount()
        })

        viewModel.orderStatusUpdateResponseData.observe(this,
            Observer<OrderStatusUpdateResponseData> {
                // Each resume adds an observer, which is handed the last reply; only a new reply
                // is acted on, and once.
                if (it === handledStatusUpdate) return@Observer
                handledStatusUpdate = it
                if (it.message == "messages.Order Status updated successfully") {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }

                // Reloads the list so it shows the order's new status.
                viewModel.itemPagedList?.value?.dataSource?.invalidate()
            })
    }


    override fun onStop() {
        super.onStop()
        // The same receiver object registered in onStart is passed, so the unregister matches that
        // registration.
        requireContext().unregisterReceiver(orderInProcessBroadcastReceiver)
    }

    /**
     * Created once per fragment instance, so onStart and onStop always refer to the same receiver.
     */
    private val orderInProcessBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "broz.outletmanager.android.action.refreshOrderInProcess") {
                println("OrderInProcessFragment - refresh")
                // A receiver registered this way runs onReceive on the main thread, which
                // refreshOrderInProcessData needs because it touches views.
                refreshOrderInProcessData()
            }

        }
    }

    /**
     * Clears the adapter and hides the list so old rows are not shown. It then builds a new data
     * source factory that feeds orderInProcessResponseData and observes the resulting list with
     * dataObserver, which shows it again. requireView() throws without a view.
     */
    fun refreshOrderInProcessData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        viewModel.getData(
            OrderInProcessDataSourceFactory(
                requireContext(),
                viewModel.orderInProcessResponseData
            )
        )
        // Observed with the fragment itself as owner, not the view, so delivery follows the
        // fragment's lifecycle.
        viewModel.itemPagedList!!.observe(this, dataObserver)
    }
}
