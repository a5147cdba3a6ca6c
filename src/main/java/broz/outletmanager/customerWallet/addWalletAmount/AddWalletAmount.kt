/*
 * Lets an outlet manager credit a customer's wallet by choosing an offer and confirming it with a
 * PIN. onCreateView inflates the binding, and onActivityCreated then builds the view model, reads
 * the required customerId argument and fills the offer list from the view model's LiveData.
 * Tapping an offer opens ApplyWalletAmountDialog. Its onApply callback turns the chosen payment
 * radio button into a payment type and opens the PIN dialog. A four-character PIN starts the
 * wallet request, whose result is shown as a toast before navigating up; any other length reopens
 * the PIN dialog.
 */
package broz.outletmanager.customerWallet.addWalletAmount

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import broz.outletmanager.R
import broz.outletmanager.customerWallet.addWalletAmount.adapter.OfferAdapter
import broz.outletmanager.customerWallet.addWalletAmount.adapter.OnItemClick
import broz.outletmanager.customerWallet.addWalletAmount.dialog.ApplyWalletAmountDialog
import broz.outletmanager.customerWallet.addWalletAmount.dialog.OnApplyWalletAmount
import broz.outletmanager.customerWallet.repository.CustomerRepository
import broz.outletmanager.databinding.AddWalletAmountFragmentBinding
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

class AddWalletAmount : Fragment() {

    companion object {
        fun newInstance() = AddWalletAmount()
    }

    private lateinit var binding: AddWalletAmountFragmentBinding
    private lateinit var viewModel: AddWalletAmountViewModel
    private lateinit var adapter: OfferAdapter
    private lateinit var selectedUserId: String

    /**
     * The listener given to each OfferAdapter, so selecting an offer passes that offer's id into
     * the apply dialog.
     */
    private val onItemClick = object : OnItemClick {
        override fun onSelect(offerId: String) {
            showApplyDialog(offerId)
        }
    }

    /**
     * ApplyWalletAmountDialog calls this back with the checked radio id, the entered description
     * and the offer id it was opened for.
     */
    private val onApplyWalletAmount = object : OnApplyWalletAmount {
        override fun onApply(checkedRadioButtonId: Int, description: String, selectedOfferId: String) {
            // Card payment is type 2, everything else is type 1
            val paymentType = when (checkedRadioButtonId) {
                R.id.ptCard -> 2
                else -> 1
            }
            showVerificationDialog(paymentType, description, selectedOfferId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root view to the container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_wallet_amount_fragment,
            container,
            false
        )

        return binding.root
    }

    /**
     * Writes into binding, so it must run after onCreateView has inflated it. Setting
     * lifecycleOwner lets the layout observe the view model's LiveData.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(AddWalletAmountViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    private fun enterVerificationPin(
        paymentType: Int,
        description: String,
        offerId: String,
        verificationPin: String
    ) {
        // Only the length is checked, so "12345" or an empty entry reopens the dialog with the
        // same payment type, description and offer. The user is asked again until they enter four
        // characters or cancel.
        if (verificationPin.length == 4) {
            CommonFunctions.showLoadingScreen(requireContext())
            val customerRepository = CustomerRepository(requireContext())
            viewModel.addWalletAmount(
                customerRepository,
                paymentType,
                description,
                offerId,
                Session.getSession("outletId", context),
                selectedUserId,
                verificationPin,
                Session.getSession("outletsManagerId", requireContext())
            ).observe(viewLifecycleOwner, Observer {
                // The loading screen opened above stays up until the result LiveData emits. Each
                // emission closes it, shows the response message and pops this screen.
                CommonFunctions.closeLoadingScreen()
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            })
        } else {
            showVerificationDialog(paymentType, description, offerId)
        }
    }

    private fun showVerificationDialog(paymentType: Int, description: String, offerId: String) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle("Verification Pin")
        // The root is null because AlertDialog sets the view's parent through setView.
        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_with_edittext, null)
        val editText = dialogView.findViewById<EditText>(R.id.editText)
        alertDialog.setView(dialogView)
        alertDialog.setPositiveButton(
            "OK",
            DialogInterface.OnClickListener { dialog, which ->
                enterVerificationPin(paymentType, description, offerId, editText.text.toString())
                dialog.dismiss()

            })
        alertDialog.setNegativeButton(
            "Cancel",
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        alertDialog.show()
    }


    private fun showApplyDialog(offerId: String) {
        val dialog = ApplyWalletAmountDialog(requireContext(), offerId, onApplyWalletAmount)
        dialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModel()
        // A missing customerId throws here. selectedUserId must be set before any PIN submission
        // reads it in enterVerificationPin.
        selectedUserId = arguments?.getString("customerId") ?: throw NullPointerException()
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.getData(
            Session.getSession("outletId", requireContext()),
            CustomerRepository(requireContext())
        ).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            println("OfferResponse, $it")

            // Each emission of the offer list builds a new adapter around it.
            adapter = OfferAdapter(
                requireContext(),
                it.detail,
                onItemClick
            )
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()

        })
    }

}
