/*
 * Shows the outlet's order history as a paged list, with a filter opened from the options menu.
 * The view model and the data observer are built in onActivityCreated, and the adapter there too,
 * so they must exist before onResume. onResume asks the view model for a fresh paged LiveData and
 * feeds its pages to the adapter. A filter applied in the bottom sheet is stored in Session, and
 * the current data source is then invalidated to reload the list.
 */
package broz.outletmanager.orderHistory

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import broz.outletmanager.R
import broz.outletmanager.databinding.OrderHistoryFragmentBinding
import broz.outletmanager.orderHistory.adapter.OrderHistoryAdapterNew
import broz.outletmanager.orderHistory.data.OrderHistoryData
import broz.outletmanager.orderHistory.orderHistoryFilter.OrderHistoryFilterBottomSheetDialog
import broz.outletmanager.orderHistory.pagedDataSource.DataSourceFactory
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.google.android.material.bottomappbar.BottomAppBar

class OrderHistoryFragment : Fragment() {

    private lateinit var orderHistoryFragViewModel: OrderHistoryViewModel
    private lateinit var binding: OrderHistoryFragmentBinding
    private lateinit var adapter: OrderHistoryAdapterNew
    /**
     * Assigned only in onOptionsItemSelected, which is the only place the dialog receiving
     * onApplySelected is made, so onApply finds it set.
     */
    lateinit var orderHistoryFilterBottomSheetDialog: OrderHistoryFilterBottomSheetDialog
    private lateinit var dataObserver: Observer<PagedList<OrderHistoryData>>
public lateinit var bottomSheetBehavior: BottomAppBar.Behavior

    /**
     * Shared by every filter dialog this fragment opens. It stores the chosen filter in Session
     * under three keys, closes the sheet and reloads the list.
     */
    var onApplySelected: OrderHistoryFilterBottomSheetDialog.OnApplySelected =
        object : OrderHistoryFilterBottomSheetDialog.OnApplySelected {
            override fun onApply(fromDate: String, toDate: String, orderId: String) {

                Toast.makeText(context, "FromDate " + fromDate + " ToDate " + toDate, Toast.LENGTH_LONG )
                    .show()

                // Both dates are rewritten from the R.string.DayMonthYear pattern to the
                // R.string.YearMonthDay pattern before saving.
                Session.save(
                    "OrderFilterFromDate",
                    CommonFunctions.converdate(getString(R.string.DayMonthYear),getString(R.string.YearMonthDay),fromDate,context),
                    context
                )
                Session.save(
                    "OrderFilterToDate",
                    CommonFunctions.converdate(getString(R.string.DayMonthYear),getString(R.string.YearMonthDay),toDate,context),
                    context
                )

                Session.save("OrderFilterOrderId", orderId, context)
                orderHistoryFilterBottomSheetDialog.dialog!!.dismiss()
                // itemPagedList is the LiveData most recently built in onResume, so this
                // invalidates the source behind the list now shown, once one has arrived.
                orderHistoryFragViewModel.itemPagedList!!.getValue()?.getDataSource()
                    ?.invalidate()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu is never called and the filter item does not
        // appear.
        setHasOptionsMenu(true);

        System.out.println("OrderHistoryFragment onCreate")


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.order_history_fragment,
            container,
            false
        )

        System.out.println("OrderHistoryFragment onCreateView")

        return binding.root
    }


    private fun setUpViewModel() {
        System.out.println("OrderHistoryFragment setUpViewModel")
        // Scoped to this fragment, so the same view model and its itemPagedList are returned
        // across configuration changes.
        orderHistoryFragViewModel =
            ViewModelProviders.of(this).get(OrderHistoryViewModel::class.java)

        binding.orderHistoryViewModel = orderHistoryFragViewModel
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        System.out.println("OrderHistoryFragment onActivityCreated")
        setUpViewModel()

        setObserver()
        // Resets all three filter keys to empty strings, so the screen starts unfiltered each time
        // its activity is created.
        Session.save(
            "OrderFilterFromDate", "", context
        )
        Session.save(
            "OrderFilterToDate", "", context
        )
        Session.save(
            "OrderFilterOrderId", "", context
        )

        // Must be set before onResume, because the observer and the network-state callback both
        // use adapter.
        adapter = OrderHistoryAdapterNew(context!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(context!!)
        binding.recyclerView.adapter = adapter

    }

    private fun setObserver() {
        System.out.println("OrderHistoryFragment setObserver")
        // A null list is ignored. An empty list shows the empty-state view and is not submitted,
        // so the adapter keeps whatever list it last had.
        dataObserver = object : Observer<PagedList<OrderHistoryData>> {
            override fun onChanged(it: PagedList<OrderHistoryData>?) {

                if (it != null) {
                    if (it.isEmpty()) {
                        binding.LinearContentView.visibility = View.GONE
                        binding.orderEmptyState.visibility = View.VISIBLE

                        System.out.println("OrderHistoryFragment setObserver dataObserver true")
                    } else {

                        binding.LinearContentView.visibility = View.VISIBLE
                        binding.orderEmptyState.visibility = View.GONE

                        adapter.submitList(it)
                        System.out.println("OrderHistoryFragment setObserver dataObserver else")
                    }
                }


            }

        }

    }

    override fun onResume() {
        super.onResume()
        System.out.println("OrderHistoryFragment onResume")



        // Each resume builds a new paged LiveData and network-state LiveData, replacing the ones
        // stored in the view model. onApply invalidates the data source of this newest list.
        orderHistoryFragViewModel.getData(DataSourceFactory(context!!))!!
            .observe(viewLifecycleOwner, dataObserver)
        // Each network state is passed to the adapter.
        orderHistoryFragViewModel.networkState?.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * Each click builds a new sheet that is given the shared callback. The result of super is
     * returned whether or not the filter item was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuFilter) {

            orderHistoryFilterBottomSheetDialog =
                OrderHistoryFilterBottomSheetDialog(onApplySelected)

            orderHistoryFilterBottomSheetDialog.show(
                fragmentManager!!.beginTransaction(),
                orderHistoryFilterBottomSheetDialog.getTag()
            );

        }
        return super.onOptionsItemSelected(item)

    }

}
