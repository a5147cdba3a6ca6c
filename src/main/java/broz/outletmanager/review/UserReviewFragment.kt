/*
 * Shows a paged list of user reviews with a filter menu. onCreateView inflates the data-bound
 * layout and attaches the view model. onActivityCreated empties the stored filter values, sets up
 * the adapter and asks the view model to build its paged list and network-state streams, which
 * observers then feed into the adapter and the list's visibility. Choosing the filter menu item
 * opens a dialog whose apply callback saves the chosen dates and rating under the same session
 * keys and invalidates the current data source so paging reloads from the factory.
 */
package broz.outletmanager.review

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
import broz.outletmanager.databinding.UserReviewFragmentBinding
import broz.outletmanager.review.adapter.UserReviewAdapter
import broz.outletmanager.review.data.UserReViewData
import broz.outletmanager.review.pagedDataSource.DataSourceFactory
import broz.outletmanager.review.reviewFilter.UserReviewFilterDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

class UserReviewFragment : Fragment() {
    private lateinit var adapter: UserReviewAdapter
    private lateinit var viewModel: UserReviewViewModel
    private lateinit var binding: UserReviewFragmentBinding
    private lateinit var userReviewFilterDialog: UserReviewFilterDialog
    private lateinit var dataObserver: Observer<PagedList<UserReViewData>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.user_review_fragment, container, false)
        // This runs after inflation because the binding must exist before the view model can be
        // set on it.
        setUpViewModel()
        return binding.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this).get(UserReviewViewModel::class.java)
        binding.userReviewViewModel = viewModel
        // The fragment as lifecycle owner lets LiveData bound in the layout, such as showLoading,
        // update the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // clear session
        Session.save(getString(R.string.userReviewFilterFromDate), "", context)
        Session.save(getString(R.string.userReviewFilterToDate), "", context)
        Session.save(getString(R.string.userReviewFilterRating), "", context)

        // Null or empty lists are never submitted, so the adapter keeps its current items, and the
        // visibility observer below hides the list instead.
        dataObserver = Observer<PagedList<UserReViewData>> { list ->
            run {
                if (list == null || list.isEmpty())
                    return@Observer
                adapter.submitList(list)
            }
        }
        // The adapter is created before getData because the observers registered next call into
        // it.
        adapter = UserReviewAdapter(context!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(context!!)
        binding.recyclerView.adapter = adapter
        // getData assigns itemPagedList and networkState, so it must run before the observe calls.
        // Otherwise the safe calls find null and nothing is observed.
        viewModel.getData(DataSourceFactory(context!!))
        viewModel.itemPagedList?.observe(this,dataObserver)
        viewModel.networkState?.observe(this, Observer { adapter.setNetworkState(it) })
        // Hide the list when it is empty
        viewModel.itemPagedList?.observe(this, Observer {
            run {
                if (it == null || it.isEmpty())
                    binding.recyclerView.visibility = View.GONE
                else
                    binding.recyclerView.visibility = View.VISIBLE
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.menuFilter){
          // A new dialog is made on each selection and kept in the field so the apply callback can
          // dismiss it.
          userReviewFilterDialog = UserReviewFilterDialog(onApplySelected)
            userReviewFilterDialog.show(fragmentManager!!.beginTransaction(),userReviewFilterDialog.tag)
        }
        // The default result is returned even when the filter item was handled.
        return super.onOptionsItemSelected(item)
    }


    var onApplySelected: UserReviewFilterDialog.OnApplySelected = object : UserReviewFilterDialog.OnApplySelected {
        override fun onApply(fromDate: String, toDate: String, userRating: String) {
            userReviewFilterDialog.dismiss()
            Toast.makeText(context, userRating, Toast.LENGTH_LONG).show()
            // The dialog gives dates in the day-month-year form, and they are stored after
            // conversion to the year-month-day form named by the two string resources.
            Session.save(getString(R.string.userReviewFilterFromDate), CommonFunctions.converdate(getString(R.string.DayMonthYear),
                            getString(R.string.YearMonthDay),fromDate,context), context)
            Session.save(getString(R.string.userReviewFilterToDate), CommonFunctions.converdate(getString(R.string.DayMonthYear),
                    getString(R.string.YearMonthDay),toDate,context), context)
            Session.save(getString(R.string.userReviewFilterRating), userRating, context)

            // Invalidating the current data source makes the built list request a new source from
            // the factory, so the reviews reload. If no list has loaded yet, the safe calls do
            // nothing.
            viewModel.itemPagedList?.value?.dataSource?.invalidate()
        }
    }

}
