/*
 * Searches for a customer by mobile number and shows a paged payment history list. onCreate builds
 * the adapter and the list observer, onCreateView inflates the data-bound layout and gets the view
 * model, and onResume attaches the observers and the search button handler. A search click shows a
 * loading screen and asks the view model to query through CustomerRepository. The result arrives
 * on cashierSerachUserResponseData, where status "1" opens the details screen with the response
 * and the number in a bundle, and any other status shows the message in a toast. The firstTime
 * flag and the observer removal in onPause keep an already handled result from being acted on
 * again.
 */
package broz.outletmanager.customerWallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import broz.outletmanager.R
import broz.outletmanager.customerWallet.adapter.PaymentHistoryAdapter
import broz.outletmanager.customerWallet.dataClass.CashierSerachUserResponseData
import broz.outletmanager.customerWallet.dataClass.PaymentHistory
import broz.outletmanager.customerWallet.dataSource.PaymentHistoryDataSourceFactory
import broz.outletmanager.customerWallet.repository.CustomerRepository
import broz.outletmanager.databinding.CustomerFragmentBinding
import broz.outletmanager.utils.CommonFunctions

import com.google.android.material.textfield.TextInputEditText

class CustomerFragment : Fragment() {

    private lateinit var viewModel: CustomerViewModel
    private lateinit var binding: CustomerFragmentBinding
    lateinit var adapter: PaymentHistoryAdapter
    /**
     * Created once in onCreate. On each new list it sets the layout manager and adapter, then
     * gives the list to the adapter.
     */
    lateinit var dataObserver : Observer<PagedList<PaymentHistory>>
    // Only the first search result after a search click is handled
    var firstTime =false
    override fun onCreate(savedInstanceState: Bundle?){
        println("on activity createaaaaaaa")
        super.onCreate(savedInstanceState)

        firstTime =true
        // requireContext works here because the fragment is already attached when onCreate runs.
        adapter = PaymentHistoryAdapter(requireContext())
         dataObserver = Observer{ items ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            adapter.submitList(items)
        }
    }


override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        println("on activity createview ")
        binding = DataBindingUtil.inflate(inflater, R.layout.customer_fragment, container, false)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProviders.of(this).get(CustomerViewModel::class.java)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update on this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        println("on activity resume")
        super.onResume()
        // Runs on every resume, matching onPause, which removes the search observers.
        setObserver()

        binding.btnSearch.setOnClickListener{
            val etCustomerMobileNumber = view!!.findViewById<TextInputEditText>(R.id.etCustomerMobileNumber)

            // Only an empty field is rejected; spaces alone still start a search.
            if (etCustomerMobileNumber.text.toString() != "") {
                // Re-armed on each search sent, so only the next search result is acted on.
                firstTime = true
                CommonFunctions.showLoadingScreen(requireContext())
                viewModel.getCustomerDetails(CustomerRepository(requireContext()),binding.etCustomerMobileNumber.text.toString())
            }
            else
            {
                Toast.makeText(
                    context,
                    "Please enter the customer mobile number", Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    private fun setObserver(){
        // LiveData gives its last value to a newly added observer, so without the firstTime check
        // a resume would repeat the previous result.
        viewModel.cashierSerachUserResponseData.observe(viewLifecycleOwner, Observer<CashierSerachUserResponseData?>{
            println("cashierSearchResponseObserver************* $it")
            // Closes the loading screen for every emitted value, even a null or ignored one.
            CommonFunctions.closeLoadingScreen()
            if (firstTime && it!=null) {
                firstTime = false
                when (it.status) {
                    "1" -> {
                        val bundle = Bundle()
                        // The whole response is passed under this key to the details destination.
                        bundle.putParcelable("CashierSearchUserResponseData", it)
                        bundle.putString("userMobileNumber", binding.etCustomerMobileNumber.text.toString())
                        binding.root.findNavController()
                            .navigate(
                              R.id.action_customerFragment_to_customerDetailsFragment,
                                bundle
                            )
                        // Cleared after the number has already been copied into the bundle.
                        binding.etCustomerMobileNumber.text!!.clear()
                    }
                    "2" ->
                        Toast.makeText(
                            context,
                            it.message, Toast.LENGTH_LONG
                        ).show()
                    else -> Toast.makeText(
                        context,
                        it.message, Toast.LENGTH_LONG
                    ).show()
                }

            }
        })
        // Builds a new data source factory on each call, which sets itemPagedList and networkState
        // before they are observed below; this is why the !! holds.
        viewModel.getPaymentHistory(PaymentHistoryDataSourceFactory(requireContext(),"","1"))
        viewModel.itemPagedList!!.observe(
            viewLifecycleOwner,
            dataObserver
        )
        // Passes every network state change to the adapter.
        viewModel.networkState?.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
    }

    override fun onStop() {
        println("on activity stop")
        super.onStop()

    }
    override fun onAttach(context: Context) {

        println("on activity attach")
        super.onAttach(context)

    }
    override fun onPause() {

        super.onPause()
        // Only the search result observers are removed; the paged list observers stay tied to
        // viewLifecycleOwner.
        viewModel.cashierSerachUserResponseData.removeObservers(viewLifecycleOwner)
        println("on activity pause")

    }

    override fun onDetach() {
        super.onDetach()
        println("on activity deatach")

    }



}
