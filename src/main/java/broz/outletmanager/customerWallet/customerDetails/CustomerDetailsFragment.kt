/*
 * Shows one customer's wallet to a cashier and runs a two-step wallet debit, with the customer's
 * payment history listed below. A search result arrives as a fragment argument and fills in the
 * customer's name, phone number and balances. The debit button asks for an OTP, and the confirm
 * button submits that OTP together with the same reference and amount. Results come back through
 * view model LiveData observers, which switch which fields are shown, update the balance and
 * reload the history. Balances and the mobile number live in top-level variables that hold their
 * values after the fragment is gone.
 */
package broz.outletmanager.customerWallet.customerDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import broz.outletmanager.R
import broz.outletmanager.customerWallet.adapter.PaymentHistoryAdapter
import broz.outletmanager.customerWallet.dataClass.CashierSerachUserResponseData
import broz.outletmanager.customerWallet.dataClass.PaymentHistory
import broz.outletmanager.customerWallet.dataSource.PaymentHistoryDataSourceFactory
import broz.outletmanager.customerWallet.repository.CustomerRepository
import broz.outletmanager.databinding.CustomerDetailsFragmentBinding
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

class CustomerDetailsFragment : Fragment() {
    private lateinit var binding: CustomerDetailsFragmentBinding
    private lateinit var viewModel : CustomerDetailsViewModel
    private lateinit var dataObserver : Observer<PagedList<PaymentHistory>>
    private lateinit var adapter: PaymentHistoryAdapter
    /**
     * Set only by the search-result observer when its status is "1"; the debit, confirm and
     * add-amount clicks all read it, so that result must arrive first.
     */
    private lateinit var userID : String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.customer_details_fragment, container,false)
        return binding.root
    }

    /**
     * The view model must exist before the argument is posted into it, so setupViewModel runs
     * first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModel()
        adapter = PaymentHistoryAdapter(requireContext())
        // postValue hands the value to the main thread later; the observer added in setObserver
        // still gets it because LiveData gives its latest value to a newly active observer.
        viewModel.cashierSerachUserResponseData
            .postValue(requireArguments().getParcelable<CashierSerachUserResponseData>("CashierSearchUserResponseData"))
        // Throws if the argument is missing, because of the non-null assertion.
        user_MobileNumber = requireArguments().getString("userMobileNumber")!!
        println("user_MobileNumber $user_MobileNumber")
        binding.btnDebitAmount.setOnClickListener {
            if (checkRequiredField()){
                // The balance is compared as text, so only the exact string "0" leads to the
                // toast.
                if (user_WalletBalance!="0"){
                    CommonFunctions.showLoadingScreen(requireContext())
                    // Step one: its reply arrives on cashierUserOtpResponseData, whose observer
                    // closes the loading screen and shows the OTP field.
                    viewModel.debitAmount(
                        customerRepository = CustomerRepository(context = requireContext()),
                        outletID = Session.getSession("outletId",this.context),
                        userID = userID,
                        referenceId = binding.etReferenceID.text.toString(),
                        amount = binding.etAmount.text.toString())
                }else{
                    Toast.makeText(this.context,"Customer do not have enough balance to proceed", Toast.LENGTH_LONG).show()
                }

            }else{
                Toast.makeText(this.context,getString(R.string.please_fill_details), Toast.LENGTH_LONG).show()
            }
        }
        // Passes the customer id on under the key "customerId" for the add-amount screen.
        binding.addAmountToUserWallet.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("customerId",userID)
            findNavController().navigate(R.id.action_customerDetailsFragment_to_addWalletAmount,bundle)
        }
        binding.btnDebitConfirm.setOnClickListener {
            // Step two: the reference and amount fields are hidden but still hold their step-one
            // text, so the same values are sent again with the OTP, which must be exactly four
            // characters.
            if (binding.etDebitOTP.length()==4){
                CommonFunctions.showLoadingScreen(requireContext())
                viewModel.submitOTP(
                    customerRepository = CustomerRepository(context = requireContext()),
                    outletID = Session.getSession("outletId",this.context),
                    userID = userID,
                    referenceID = binding.etReferenceID.text.toString(),
                    amount = binding.etAmount.text.toString(),
                    debitOTP = binding.etDebitOTP.text.toString()
                )
            }else{
                binding.etDebitOTP.error = "Please enter valid OTP"
                Toast.makeText(this.context,"Please enter valid OTP", Toast.LENGTH_LONG).show()
            }
        }
        // Must run before the history call below, because it assigns the lateinit dataObserver
        // used there.
        setObserver()
        // The "2" is passed to the factory as given; the returned LiveData is asserted non-null
        // before it is observed.
        viewModel.getPaymentHistory(
            customerDataSourceFactory = PaymentHistoryDataSourceFactory(
                requireContext(),
                user_MobileNumber,
                "2"
            )
        )!!.observe(viewLifecycleOwner,dataObserver)
        // If networkState is null, the safe call skips this observer.
        viewModel.networkState?.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
    }

    private fun setupViewModel() {
        // Scoping the view model to this fragment keeps it across configuration changes; giving
        // the binding a lifecycle owner lets layout expressions follow LiveData.
        viewModel = ViewModelProviders.of(this).get(CustomerDetailsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
    }
    private fun setObserver() {
        viewModel.cashierSerachUserResponseData.observe(viewLifecycleOwner, Observer {
            println("CustomerDetailsFragment :$it")
           // Status "1" fills the screen and "2" shows the server message; any other status is
           // ignored.
           when(it.status){
                "1"->{
                    userID = it.customerDetail.id
                    binding.tvCustomerName.text = getString(R.string.name) + ": ${it.customerDetail.name}"
                    binding.tvCustomerPhoneNumber.text = getString(R.string.phone) + ": ${it.customerDetail.mobile}"
                    user_WalletBalance = it.wallet_amount
                    user_OfferBalance = it.offer_wallet
                    user_ActualWalletBalance = it.actualWalletBalance
                    user_Note = it.note
                    // The screen shows the actual balance, while wallet_amount and offer_wallet
                    // feed the debit check and the details dialog.
                    setWalletAmount(user_ActualWalletBalance)
                }
                "2"->{
                    Toast.makeText(context,it.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        viewModel.cashierUserOtpResponseData.observe(viewLifecycleOwner, Observer {
            println("cashierUserOtpResponseData: $it")
            when(it.status){
                "1"->{
                    Toast.makeText(context,getString(R.string.otp_sent_registered_mobile_number), Toast.LENGTH_LONG).show()
                    binding.itlReferenceID.visibility = View.GONE
                    binding.itlAmount.visibility = View.GONE
                    binding.itlOTP.visibility = View.VISIBLE
                    binding.btnDebitAmount.visibility = View.GONE
                    binding.btnDebitConfirm.visibility = View.VISIBLE
                    CommonFunctions.closeLoadingScreen()
                }
                "2"->{
                    Toast.makeText(context,it.message, Toast.LENGTH_LONG).show()
                    CommonFunctions.closeLoadingScreen()
                }
            }
        })
        // Final debit result. A null value is skipped; every other value closes the loading screen
        // and ends in a dialog.
        viewModel.outletCashierResponseData.observe(viewLifecycleOwner, Observer { it ->
            println("outletCashierResponseData $it")
            it?.let {
                CommonFunctions.closeLoadingScreen()
                  when(it.status){
                      "1"->{
                          user_WalletBalance = it.wallet_amount
                          user_OfferBalance = it.offer_wallet
                          user_ActualWalletBalance = it.actualWalletBalance
                          setWalletAmount(user_ActualWalletBalance)
                          clearFields()
                          // Invalidating the data source makes the paged list reload, so the new
                          // transaction appears; this needs itemPagedList and its value to be
                          // non-null.
                          viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                          showAlertDialog(it.message)
                      }
                      "2"->{
                          showAlertDialog(it.message)
                      }
                      else->{
                          showAlertDialog(getString(R.string.something_went_wrong))
                      }
                  }
            }
        })

        // Each new PagedList sets the layout manager and adapter again, then submitList compares
        // it with the list already shown.
        dataObserver = Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            adapter.submitList(it)
        }
    }
    private fun setWalletAmount(userWalletbalance: String) {
        // For example, "120.50" gives the amount, then the siteCurrency session value, then the
        // wallet label.
        binding.tvAvailableWalletBalance.text = "$userWalletbalance ${Session.getSession("siteCurrency",context)} ${getString(R.string.wallet)}"
    }
    /**
     * Returns the form to step one and empties all three inputs so the next debit starts fresh.
     */
    private fun clearFields(){
        binding.itlReferenceID.visibility = View.VISIBLE
        binding.itlAmount.visibility = View.VISIBLE
        binding.btnDebitAmount.visibility = View.VISIBLE
        binding.btnDebitConfirm.visibility = View.GONE
        binding.itlOTP.visibility = View.GONE
        binding.etReferenceID.text!!.clear()
        binding.etAmount.text!!.clear()
        binding.etDebitOTP.text!!.clear()
    }
    /**
     * The dialog cannot be cancelled; "Continue" keeps this screen, while "Exit" pops it off the
     * navigation back stack.
     */
    private fun showAlertDialog(message : String){
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle("Message")
        alertDialogBuilder.setMessage("$message")
        alertDialogBuilder.setPositiveButton("Continue"){dialog,_->
            dialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton("Exit"){dialog,_->
            binding.root.findNavController().popBackStack()
            dialog.dismiss()
        }
        alertDialogBuilder.setCancelable(false)
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; each call replaces the earlier listener.
        binding.llViewWallDetails.setOnClickListener {
            showWalletFullDetails()
        }
    }
    private fun showWalletFullDetails() {
        val siteCurrency : String = Session.getSession("siteCurrency", context)
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle("Wallet Balance")
        // The grocery limit uses only the wallet balance, while the total adds the offer balance,
        // printed with two decimals.
        val message = "your available wallet balance." +
                "" +
                "\n\nUSE UPTO " + (user_WalletBalance + " $siteCurrency ") +
                "FOR GROCERY\n" +
                "\nWallet Balance: " +
                String.format("%.2f", totalWalletBalance) + " $siteCurrency"+"*" +
                "\n" +
                "\n" +
                "Note: Offer Wallet Not Applicable in grocery.\n"

        builder.setMessage(message)
        builder.setPositiveButton("Close") { dialog, which -> dialog.dismiss() }

        val alertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Example: a wallet of "100" and an offer of "25.5" give 125.5, shown as "125.50". Text that
     * is not a number makes toFloat throw NumberFormatException.
     */
    private val totalWalletBalance : Float
        get() {
            val wallet : Float = user_WalletBalance.toFloat()
            val offerWallet : Float = user_OfferBalance.toFloat()
            return wallet + offerWallet
        }

    /**
     * Checks every field instead of stopping at the first empty one, so each empty field gets its
     * own error.
     */
    private fun checkRequiredField(): Boolean {
        var fieldCheckStatus : Boolean = true
        for (i in arrayOf(binding.etReferenceID,binding.etAmount)){
            if (i.length()==0){
                fieldCheckStatus = false
                i.error = "Please enter the details"
            }
        }
        return fieldCheckStatus
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    companion object {
        fun newInstance() = CustomerDetailsFragment()
    }
}

/**
 * Top-level state shared with any code that reads these names; it keeps the last customer's values
 * until a new response overwrites them.
 */
var user_MobileNumber:String=""
var user_ActualWalletBalance:String=""
var user_WalletBalance:String=""
var user_OfferBalance:String=""
var user_Note:String=""
