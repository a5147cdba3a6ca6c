/*
 * Shows an outlet's cancelled orders as a paged vertical list, with a shimmer placeholder while
 * loading and an empty-state layout when no orders come back. onActivityCreated builds the adapter
 * and the shared dataObserver. Each reload then asks OrderCancelledViewModel for a fresh LiveData
 * of pages, built from a new OrderCancelledDataSourceFactory, and hands it to that observer, which
 * swaps the shimmer for either the list or the empty state. A reload runs on each resume and
 * whenever a refresh broadcast arrives while the fragment is started. Tapping an order opens its
 * packing details, and tapping its user info opens a dialog for calling or mapping the customer.
 */
package broz.outletmanager.liveOrders.orderCancelled

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.OrderCancelledFragmentBinding
import broz.outletmanager.liveOrders.UpdateCount
import broz.outletmanager.liveOrders.orderCancelled.adapter.OrderCancelledAdapter
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled
import broz.outletmanager.liveOrders.orderCancelled.dataSource.OrderCancelledDataSourceFactory
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.liveOrders.userInfoDialog.UserInfoDialog
import broz.outletmanager.utils.CommonFunctions

import com.facebook.shimmer.ShimmerFrameLayout

class OrderCancelledFragment(val updateCount: UpdateCount): Fragment() {

    private lateinit var binding: OrderCancelledFragmentBinding
    private lateinit var viewModel: OrderCancelledViewModel
    private lateinit var adapter: OrderCancelledAdapter
    /**
     * Shared by refreshData and refreshCancelledData so every reloaded LiveData drives the same
     * visibility logic. It is assigned only in onActivityCreated, so a reload before that throws
     * an uninitialized-property error.
     */
    private lateinit var dataObserver:Observer<PagedList<OrderCancelled>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.order_cancelled_fragment,
            container,
            false
        )

        setUpViewModel()
        return binding.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this).get(OrderCancelledViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter and dataObserver must exist before onResume calls refreshData, which uses
        // both. Android's callback order, with onActivityCreated running before onResume,
        // guarantees this.
        adapter = OrderCancelledAdapter(requireContext(), onItemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        binding.recyclerView.adapter = adapter

        dataObserver = Observer {
            val itemPagedList = it
            println("itemPagedList $itemPagedList")
            // A null or empty page list counts as no cancelled orders: the shimmer stops and the
            // empty-state layout takes the list's place.
            if (itemPagedList == null || itemPagedList.isEmpty()){
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.VISIBLE
            }else if (!itemPagedList.isEmpty()){
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                // Only a non-empty page list reaches the adapter, and the list is made visible
                // only after it has been submitted.
                adapter.submitList(itemPagedList)
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.GONE
            }else{
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.VISIBLE
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            }
        }

        // Response data is observed without updating the UI
        viewModel.orderCancelledResponseData.observe(viewLifecycleOwner, Observer {

        })
    }

    /**
     * The receiver is registered here and unregistered in onStop, so it is active only while the
     * fragment is started. Broadcasts sent while it is stopped trigger no reload, and onResume's
     * own reload covers the return.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction("broz.outletmanager.android.action.refreshOrderCancel")
        requireContext().registerReceiver(orderCancelRefreshBroadcastReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(orderCancelRefreshBroadcastReceiver)
    }

    private val orderCancelRefreshBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "broz.outletmanager.android.action.refreshOrderCancel") {
                println("OrderInProcessFragment - refresh")
                refreshData()
            }
        }
    }

    /**
     * Puts the screen into its loading state before fetching: the list and empty state are hidden
     * and the shimmer runs. Only dataObserver stops the shimmer, so it keeps running until a page
     * list is delivered. The view must exist, because each view!! throws otherwise.
     */
    fun refreshData(){
        view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.orderEmptyState).visibility = View.GONE
        view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
        view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        // A new factory on every call makes the view model build a brand-new paged list from the
        // first page. The factory is also given the view model's orderCancelledResponseData.
        viewModel.getData(
            OrderCancelledDataSourceFactory(
                    requireContext(),
                    viewModel.orderCancelledResponseData
            )
        )!!.observe(viewLifecycleOwner, dataObserver)
        // getData has just replaced networkState, so this observes the state of the factory
        // created above and forwards each value to the adapter.
        viewModel.networkState?.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
    }

    /**
     * Keeps the adapter and hides the list without showing the shimmer, then reloads through
     * the same observer.
     */
    fun refreshCancelledData(){
        binding.recyclerView.adapter = adapter
        binding.recyclerView.visibility = View.GONE
        viewModel.getData(
            OrderCancelledDataSourceFactory(
                requireContext(),
                viewModel.orderCancelledResponseData
            )
        )!!.observe(viewLifecycleOwner, dataObserver)
        viewModel.networkState?.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
    }

    /**
     * context!! assumes the fragment is still attached when a dialog button is pressed.
     */
    private val userInfoClickListener = object : UserInfoDialog.OnClickListener {

        override fun onCallCustomer(userMobile: String) {
            CommonFunctions.makePhoneCall(context!!, userMobile)
        }

        override fun onOpenMap(userLatitude: String, userLongitude: String) {
            CommonFunctions.openGoogleMaps(context!!,userLatitude,userLongitude)
        }

    }

    private val onItemClickListener = object : OrderCancelledAdapter.OnItemClickListener{
        override fun onItemSelect(orderId: String, orderStatus: String) {
            val bundle = Bundle()
            // The bundle keys come from string resources, so the destination must read them back
            // with the same resource strings.
            bundle.putString(getString(R.string.orderID),orderId)
            bundle.putString(getString(R.string.orderStatus),orderStatus)
            findNavController().navigate(R.id.orderItemPackingDetailsFragment, bundle)
        }

        override fun onUserInfo(userDetail: UserDetails) {
            val bundle = Bundle()
            // "UserDetails" is the literal key under which the dialog receives the parcelable user
            // details.
            bundle.putParcelable("UserDetails", userDetail)
            UserInfoDialog(context!!, bundle, userInfoClickListener).show()
        }
    }

}
