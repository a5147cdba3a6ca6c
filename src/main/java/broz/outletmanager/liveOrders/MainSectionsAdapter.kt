/*
 * Supplies the five order-list pages and their titles to the live orders pager, mapping each
 * position through TABS to a tab constant. getItem builds a page, records it in a per-tab field,
 * and passes it the updateCount callback. That callback runs notifyDataSetChanged on this adapter.
 */
package broz.outletmanager.liveOrders

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import broz.outletmanager.R
import broz.outletmanager.liveOrders.newArrivalOrder.NewOrdersFragment
import broz.outletmanager.liveOrders.orderCancelled.OrderCancelledFragment
import broz.outletmanager.liveOrders.orderInProcess.OrderInProcessFragment
import broz.outletmanager.liveOrders.orderProcessed.OrderProcessedFragment
import broz.outletmanager.liveOrders.scheduledOrders.ScheduledOrdersFragment

/**
 * Only the page on screen reaches the resumed state, while the other kept pages stop at started.
 */
class MainSectionsAdapter(val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Holds the page from the latest getItem call, which may be an offscreen neighbour rather than
     * the visible page.
     */
    lateinit var fragment: Fragment
    lateinit var newfragment: NewOrdersFragment
    lateinit var inProcessFragment: OrderInProcessFragment
    lateinit var processedFragment: OrderProcessedFragment
    lateinit var orderCancelled: OrderCancelledFragment
    lateinit var scheduledOrder:ScheduledOrdersFragment
    val currentFragment
        get() = fragment

    /**
     * The constant values set tab order, not the order they are declared in. TABS lists 0 through
     * 4, so position 2 is the processed tab even though OrderProcessed is declared before
     * OrderInProcess.
     */
    companion object {


        private const val NewOrderArrival = 0
        private const val OrderProcessed = 2
        private const val OrderInProcess = 1
        private const val OrderCancelled = 3
        private const val ScheduledOrders = 4
        private val TABS = intArrayOf(
            NewOrderArrival,
            OrderInProcess,
            OrderProcessed,
            OrderCancelled,
            ScheduledOrders
        )
    }

    /**
     * Each call creates a fresh page and overwrites that tab's field, so once a page is rebuilt
     * the field points at the new instance.
     */
    override fun getItem(position: Int): Fragment {
        return when (TABS[position]) {
            NewOrderArrival -> {
                fragment = NewOrdersFragment(updateCount)
                newfragment = fragment as NewOrdersFragment
                newfragment
            }
            OrderProcessed -> {
                fragment = OrderProcessedFragment(updateCount)
                processedFragment= fragment as OrderProcessedFragment
                processedFragment
            }
            OrderInProcess -> {
                fragment = OrderInProcessFragment(updateCount)
                inProcessFragment= fragment as OrderInProcessFragment
                inProcessFragment
            }
            OrderCancelled -> {
                fragment = OrderCancelledFragment(updateCount)
                orderCancelled= fragment as OrderCancelledFragment
                orderCancelled
            }
            ScheduledOrders->{
                fragment = ScheduledOrdersFragment(updateCount)
                scheduledOrder= fragment as ScheduledOrdersFragment
                scheduledOrder
            }

            else -> {
                fragment = NewOrdersFragment(updateCount)
                fragment
            }
        }
    }

    override fun getCount(): Int {
        return TABS.size
    }

    override fun getPageTitle(position: Int): String? {
        return when (TABS[position]) {
            NewOrderArrival -> context.resources.getString(R.string.newArrival)
            OrderProcessed -> context.resources.getString(R.string.processed)
            OrderInProcess -> context.resources.getString(R.string.inProcess)
            OrderCancelled -> context.getString(R.string.order_cancelled_text)
            ScheduledOrders -> context.getString(R.string.scheduled_orders)
            else -> null
        }
    }

    /**
     * Set when the adapter is constructed, so it exists before the pager asks for any page.
     */
    var updateCount: UpdateCount = object : UpdateCount {
        override fun updateCount() {
            notifyDataSetChanged()
        }
    }


}
