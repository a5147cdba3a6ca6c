/*
 * Shows a paged list of processed orders, with a shimmer placeholder while loading and an empty
 * state when nothing comes back, and lets the user move an order to a new status. Each resume
 * rebuilds the paged list through the view model from a new data source factory and observes it
 * again. A refresh broadcast received between onStart and onStop triggers the same rebuild. Item
 * clicks arrive through the adapter's listener: one status is sent at once, another is sent only
 * after a PIN dialog confirms it. Each status reply shows a toast and invalidates the current data
 * source.
 */
package broz.outletmanager.liveOrders.orderProcessed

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
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.OrderProcessedFragmentBinding
import broz.outletmanager.liveOrders.UpdateCount
import broz.outletmanager.liveOrders.orderProcessed.adapter.OrderProcessedAdapter
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed
import broz.outletmanager.liveOrders.orderProcessed.dataSource.OrderProcessedDataSourceFactory
import broz.outletmanager.liveOrders.orderProcessed.dialog.EnterCashInPinDialog
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.liveOrders.userInfoDialog.UserInfoDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The host's callback, called after every list the resume observer receives and on every empty
 * list dataObserver receives.
 */
class OrderProcessedFragment(val updateCount: UpdateCount) : Fragment() {
    private lateinit var binding: OrderProcessedFragmentBinding
    private lateinit var viewModel: OrderProcessedViewModel

    lateinit var adapter: OrderProcessedAdapter
    private lateinit var dataObserver: Observer<PagedList<OrderProcessed>>
    /**
     * The last status reply acted on, compared by identity so that a reply already shown is not
     * shown again when a later observer receives the same stored value.
     */
    private var handledStatusUpdate: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the stored new-order arrival count to "0" each time the fragment is created; the
        // key is read from a string resource.
        Session.save(requireContext().getString(R.string.newOrderArrivalCount),"0",context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_processed_fragment, container, false)
        // Binds the view model now, before onResume calls refreshProcessedData, which needs
        // viewModel to be set.
        setupViewModel()
        // Fills a non-empty list; an empty one shows the empty state and updates the host's count.
        dataObserver = Observer {
            if (it != null && it.isNotEmpty()) {
                binding.recyclerView.adapter = adapter
                adapter.submitList(it)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility= View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility= View.VISIBLE
                updateCount.updateCount()
            }
        }
        // The observer lambda reads adapter only when a list arrives, so creating the adapter
        // after the observer is fine as long as this runs before the first delivery in onResume.
        adapter = OrderProcessedAdapter(requireContext(), onItemClickListener = onItemClickListener)
        return binding.root
    }

    private fun setupViewModel() {
        // Scoped to the fragment rather than its view, so the same view model and its last status
        // reply outlive a recreated view.
        viewModel = ViewModelProviders.of(this).get(OrderProcessedViewModel::class.java)
        binding.orderProcessed = viewModel
        // Lets LiveData used in the layout's bindings update while this fragment is active.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction("broz.outletmanager.android.action.refreshOrderProcessed")
        // Registered here and removed in onStop, so refresh broadcasts are handled only while the
        // fragment is started.
        requireContext().registerReceiver(orderProcessedBroadcastReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        // Hides the empty state before reloading, so the shimmer shows alone until the first list
        // arrives.
        requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility= View.GONE
        refreshProcessedData()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        // itemPagedList is non-null here because refreshProcessedData has just called getData;
        // this observer follows the fragment's lifecycle, not the view's.
        viewModel.itemPagedList!!.observe(this, Observer {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            if (it == null || it.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility= View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.orderEmptyState).visibility= View.GONE
            }
            // The adapter and a new layout manager are set on every delivery, whether the list is
            // empty or not.
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            updateCount.updateCount()
        })
        viewModel.orderStatusUpdateResponseData.observe(this, Observer {
            // Each resume adds an observer, which is handed the last reply; only a new reply is
            // acted on, and once.
            if (it === handledStatusUpdate) return@Observer
            handledStatusUpdate = it
            if (it!!.message == "Order Status updated successfully") {
                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            }
            // The safe calls make this do nothing if no list has loaded yet; otherwise the data
            // source behind the current list is marked invalid after the status change.
            viewModel.itemPagedList?.value?.dataSource?.invalidate()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        })
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(orderProcessedBroadcastReceiver)
    }

    fun refreshProcessedData() {
        // Detaches the adapter and hides the list, so old rows are not shown while getData
        // replaces itemPagedList.
        binding.recyclerView.adapter = null
        binding.recyclerView.visibility = View.GONE
        viewModel.getData(OrderProcessedDataSourceFactory(requireContext()))
        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed.
        viewModel.itemPagedList!!.observe(viewLifecycleOwner, dataObserver)
    }

    val onConfirm = object : EnterCashInPinDialog.OnConfirm {
        override fun onDismiss() {}

        override fun onConfirm(sPin: String, orderId: String) {
            // The PIN entered in the dialog goes as the fourth argument; the status sent is the
            // same "33" that opened the dialog.
            viewModel.updateOrderStatus(activity, orderId, "33", sPin)
        }
    }

    private val onItemClickListener = object : OrderProcessedAdapter.OnItemClickListener {

        override fun onUserInfo(userDetail: UserDetails) {
            val bundle = Bundle()
            bundle.putParcelable("UserDetails", userDetail)
            // The user details are passed as a parcelable under the key "UserDetails"; the
            // dialog's map and call actions go to userInfoClickListener.
            UserInfoDialog(requireContext(), bundle, userInfoClickListener).show()
        }

        override fun updateOrderStatus(orderId: String, orderStatus: String) {
            when (orderStatus) {
                "12" -> {
                    // The list stays hidden behind the shimmer until the status reply observer
                    // stops the shimmer and shows the list again. An empty string is sent in place
                    // of a PIN. Status values other than these two cases do nothing.
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    viewModel.updateOrderStatus(activity, orderId, orderStatus,"")
                }

                // this status needs the cash PIN before it is sent
                "33" -> {
                    EnterCashInPinDialog(requireContext(), onConfirm, orderId).show()
                }
            }
        }
    }

    val userInfoClickListener = object : UserInfoDialog.OnClickListener {
        override fun onOpenMap(userLatitude: String, userLongitude: String) {
            // The coordinates are passed on unchanged as strings.
            CommonFunctions.openGoogleMaps(requireContext(), userLatitude, userLongitude)
        }

        override fun onCallCustomer(userMobile: String) {
            CommonFunctions.makePhoneCall(requireContext(), userMobile)
        }
    }

    private val orderProcessedBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            // Only the refresh action is acted on, the same single action registered in onStart.
            if (action == "broz.outletmanager.android.action.refreshOrderProcessed") {
                println("OrderProcessedFragment - refresh")
                refreshProcessedData()
            }
        }
    }
}
