/*
 * Shows a paged list of completed trips for a date range and lets the user filter by dates or
 * request an emailed export. On start it stores a default range of one month ago to today in
 * `Session` under `RevenueFromDate` and `RevenueToDate`. It then asks `RevenueViewModel` for a
 * paged list built from `RevenueDataSourceFactory`. Two observers on that list drive the adapter,
 * the shimmer placeholder and the empty state. Totals from `revenueResponseData` are kept in
 * fields and passed to `exportData`, and the export result is reported with a toast.
 */
package broz.outletmanager.revenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.revenu.DataSource.RevenueDataSourceFactory
import broz.outletmanager.revenu.adapter.RevenueAdapter
import broz.outletmanager.revenu.data.CompletedTripData
import broz.outletmanager.revenu.data.RevenueExportResponseData
import broz.outletmanager.revenu.data.RevenueResponseData
import broz.outletmanager.revenu.dialog.RevenueFilterDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.facebook.shimmer.ShimmerFrameLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RevenuFragment : Fragment() {

    companion object {
        fun newInstance() = RevenuFragment()
    }

    private lateinit var viewModel: RevenueViewModel
    private lateinit var adapter: RevenueAdapter
    private lateinit var dataObserver:Observer<PagedList<CompletedTripData>>
    /**
     * Dates from the filter dialog are converted from the `DayMonthYear` pattern to `YearMonthDay`
     * and saved with a midnight time. This keeps them in the same shape as the defaults written in
     * `onActivityCreated`.
     */
    var revenueDialogInterface : RevenueFilterDialog.RevenueFilterInterface =object :
        RevenueFilterDialog.RevenueFilterInterface {
        override fun OnFilter(fromDate: String, toDate: String) {

            Session.save(
                "RevenueFromDate",
                CommonFunctions.converdate(
                    getString(R.string.DayMonthYear),
                    getString(R.string.YearMonthDay),
                    fromDate,
                    context
                ) + " 00:00:00",
                context
            )
            Session.save(
                "RevenueToDate",
                CommonFunctions.converdate(
                    getString(R.string.DayMonthYear),
                    getString(R.string.YearMonthDay),
                    toDate,
                    context
                ) + " 00:00:00",
                context
            )

            // Reload the list with the new date range
            viewModel.itemPagedList!!.value!!.getDataSource().invalidate()
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call `onCreateOptionsMenu` is not invoked, and the export and filter items
        // never appear.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.revenu_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(RevenueViewModel::class.java)

        // The shimmer is a loading placeholder. It keeps running until one of the list observers
        // below stops and hides it.
        view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()

        // Default range: from one month ago until today
        val calendar: Calendar = Calendar.getInstance();
        calendar.time = Date();
        // `Calendar.add` clamps the day when the earlier month is shorter. For example, the 31st
        // of a 31-day month becomes the last day of the month before.
        calendar.add(Calendar.MONTH, -1);

        // The text is produced with `dd-MM-yyyy` and then parsed with the `DayMonthYear` resource
        // pattern, so the two patterns must agree.
        Session.save("RevenueFromDate",CommonFunctions.converdate(getString(R.string.DayMonthYear),
            getString(R.string.YearMonthDay),
            SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
            ).format(calendar.time),  context) + " 00:00:00",context)
        Session.save("RevenueToDate", CommonFunctions.converdate(getString(R.string.DayMonthYear),
            getString(R.string.YearMonthDay),
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date()), context) + " 00:00:00",
                context);


         // A null or empty list is not submitted. In that case the adapter keeps whatever it
         // showed before, and only the second observer reacts.
         dataObserver = object : Observer<PagedList<CompletedTripData>> {

            override fun onChanged(list: PagedList<CompletedTripData>?) {

                if (list?.isEmpty() == false) {
                    view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                    view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                    adapter.submitList(list)
                }
            }

        }

        // The adapter is assigned before any observer is registered, because `dataObserver` calls
        // `adapter.submitList`.
        adapter = RevenueAdapter(context!!)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // `itemPagedList` is read only after this call. The first observe tolerates null, but the
        // second asserts non-null with `!!`.
        viewModel.getRevenueData(
            RevenueDataSourceFactory(context!!,viewModel.revenueResponseData)
            )

        viewModel.itemPagedList?.observe(this,dataObserver)

        // Both observers receive every list. This one switches between the recycler view and
        // `flEmptyState`, and always hides the shimmer, even for an empty result.
        viewModel.itemPagedList!!.observe(this, object : Observer<PagedList<CompletedTripData>> {

            override fun onChanged(list: PagedList<CompletedTripData>?) {


                if (list == null || list.isEmpty()) {
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    view!!.findViewById<FrameLayout>(R.id.flEmptyState).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    view!!.findViewById<FrameLayout>(R.id.flEmptyState).visibility = View.GONE
                }

                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                view!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE

            }

        })


        // The totals are stored as strings for a later export. A null response fails at `data!!`.
        viewModel.revenueResponseData.observe(this, object : Observer<RevenueResponseData> {

            override fun onChanged(data: RevenueResponseData?) {

            sTotalAmount = data!!.detail.totalAmount
            sCompletedCount = data!!.detail.completedCount
            sCancelCount = data!!.detail.cancelCount

            }

        })

        // Closes the loading screen opened when export is chosen. The comparison with `Success` is
        // exact and case-sensitive, so any other message shows the failure toast.
        viewModel.revenueExportResponseData.observe(this, object : Observer<RevenueExportResponseData> {

            override fun onChanged(data: RevenueExportResponseData) {

                CommonFunctions.closeLoadingScreen()
                if(data!!.message.equals("Success"))
                {
                    Toast.makeText(context, "Document will be sent to your email, please check after some time.", Toast.LENGTH_LONG).show() }
                else{
                    Toast.makeText(context, "Unable to send document to your email, try again.", Toast.LENGTH_LONG).show() }

            }

        })

    }


    /**
     * These fields stay empty until the first revenue response arrives. An export requested before
     * then sends empty strings.
     */
    var sTotalAmount :String = "";
    var sCompletedCount :String =""
    var sCancelCount :String =""
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.revenue_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The loading screen shown here is closed only by the `revenueExportResponseData`
            // observer.
            R.id.id_export -> {
                CommonFunctions.showLoadingScreen(context!!)
                viewModel.exportData(activity!!,sTotalAmount,sCompletedCount,sCancelCount)
            }

            R.id.id_filter -> {
                RevenueFilterDialog(context!!,revenueDialogInterface).show()
            }
            else -> {
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

    }

}
