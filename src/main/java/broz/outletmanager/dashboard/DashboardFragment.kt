/*
 * Shows the dashboard screen by inflating the data-bound layout and getting a
 * DashboardFragmentViewModel from ViewModelFactory. It binds that view model to the layout, then
 * asks for the project list. The view model has to be set up before getListResponse is observed,
 * because the observer reads the lateinit field. When a response arrives, showLoading is set to
 * false so the layout can hide its loading state.
 */
package broz.outletmanager.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import broz.outletmanager.R
import broz.outletmanager.data.projectListReqData
import broz.outletmanager.databinding.DashFragBinding
import broz.outletmanager.repository.ViewModelFactory

class DashboardFragment : Fragment() {

    private lateinit var dashboardFragmentViewModel: DashboardFragmentViewModel
    private lateinit var binding: DashFragBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This turns on options-menu callbacks for the fragment, including onPrepareOptionsMenu
        // below.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dash_frag,
            container,
            false
        )

        // This must run after inflate, because it writes into binding, and before the observer
        // below, which reads the view model.
        setUpViewModel()

        // Hide the loading indicator once the project list has arrived
        dashboardFragmentViewModel.getListResponse.observe(this, Observer {
            dashboardFragmentViewModel.showLoading.value = false
        })
        // A default-constructed request goes to the repository together with getListResponse.
        dashboardFragmentViewModel.getList(projectListReqData())

        return binding.root
    }

    private fun setUpViewModel() {
        // The !! throws if the fragment is not attached; during onCreateView it is attached.
        val viewModelFactory = ViewModelFactory(context!!)
        // Because the view model is scoped to this fragment, it outlives view recreation, and its
        // init block runs only once.
        dashboardFragmentViewModel = ViewModelProviders.of(this,
            viewModelFactory
        )[DashboardFragmentViewModel::class.java]

        binding.apply {
            dashboardViewmodel = dashboardFragmentViewModel
            // Setting a lifecycle owner lets the layout observe LiveData such as showLoading.
            lifecycleOwner = this@DashboardFragment
            executePendingBindings()
        }
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onPrepareOptionsMenu(menu: Menu) {

    }




}
