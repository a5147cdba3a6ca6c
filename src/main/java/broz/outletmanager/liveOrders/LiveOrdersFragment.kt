/*
 * Hosts a five-tab pager of order lists and reloads the current tab when a toolbar menu item is
 * chosen or a broadcast arrives. onCreateView inflates the binding, gets the view model and hands
 * the pager to bindViewPagerAdapter. Later steps read the pager's adapter back as a
 * MainSectionsAdapter and reach each page through its fields. Both refresh paths end in
 * refreshPage. The receiver is registered in onResume and unregistered in onStop.
 */
package broz.outletmanager.liveOrders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R
import broz.outletmanager.databinding.OrdersFragmentBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.orders_fragment.*

class LiveOrdersFragment : Fragment() {

    private lateinit var viewModel: LiveOrdersViewModel
    private lateinit var binding: OrdersFragmentBinding
    private lateinit var tabLayout: TabLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, so the refresh item would not be
        // shown.
        setHasOptionsMenu(true)
        println("LiveOrders   onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        println("LiveOrders   onCreateView")
        binding = DataBindingUtil.inflate(inflater, R.layout.orders_fragment, container, false)
        setViewModel()
        return binding.root
    }


    private fun setViewModel() {
        viewModel = ViewModelProviders.of(this).get(LiveOrdersViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        bindViewPagerAdapter(binding.pager, requireActivity())
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("LiveOrders   onActivityCreated")
        // With five tabs, a limit of 4 lets the pager keep every page alive from any position.
        pager.offscreenPageLimit=4
        tabLayout = binding.root.findViewById<View>(R.id.tab_layout) as TabLayout
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.refresh_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        println("onOptionsItemSelected")
        // Other items are not handled here, and the superclass result is returned for the refresh
        // item too.
        if (item.itemId == R.id.menuRefresh){
            refreshPage()
        }
        return super.onOptionsItemSelected(item)

    }

    // The pager index lines up with the adapter's TABS order: 0 new, 1 in process, 2 processed, 3
    // cancelled, 4 scheduled. Any other index reloads nothing but still shows the toast and
    // updates the counts.
    private fun refreshPage() {
        val currentItem = pager.currentItem
        when (currentItem) {
            0 -> {
                val adapter = pager.adapter as MainSectionsAdapter
                adapter.newfragment.refreshNewOrdersData()
            }
            1 -> {
                val adapter = pager.adapter as MainSectionsAdapter
                adapter.inProcessFragment.refreshOrderInProcessData()
            }
            2 -> {
                val adapter = pager.adapter as MainSectionsAdapter
                adapter.processedFragment.refreshProcessedData()
            }
            3 -> {
                val adapter = pager.adapter as MainSectionsAdapter
                adapter.orderCancelled.refreshCancelledData()
            }
            4 -> {
                val adapter = pager.adapter as MainSectionsAdapter
                adapter.scheduledOrder.refreshScheduledOrder()
            }
        }
        Toast.makeText(context, "Refreshing list", Toast.LENGTH_LONG).show()
        // These five fields are lateinit, so every page must already have been built by getItem,
        // or an UninitializedPropertyAccessException is thrown.
        val adapter = pager.adapter as MainSectionsAdapter
        adapter.newfragment.updateCount.updateCount()
        adapter.inProcessFragment.updateCount.updateCount()
        adapter.processedFragment.updateCount.updateCount()
        adapter.orderCancelled.updateCount.updateCount()
        adapter.scheduledOrder.updateCount.updateCount()
    }

    override fun onResume() {
        super.onResume()
        println("LiveOrders   onResume")
        // Only broadcasts carrying exactly this action string reach the receiver.
        val newOrderArrivalFilter =
            IntentFilter().apply { addAction("broz.outletmanager.android.action.refreshOrder") }
        requireContext().registerReceiver(
            newOrderArrivalBroadcastReceiver,
            newOrderArrivalFilter
        )

    }


    // A matching broadcast runs the same refresh as the menu item, toast included, for whichever
    // tab is current when it arrives.
    private val newOrderArrivalBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "broz.outletmanager.android.action.refreshOrder" -> {
                    refreshPage()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onDestroy()
    }


    // Undoes the registration made in onResume; unregisterReceiver throws IllegalArgumentException
    // if the receiver is not registered at this point.
    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(newOrderArrivalBroadcastReceiver)
    }

}
