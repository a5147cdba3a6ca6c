/*
 * Shows a phone field and a send button in a bottom sheet. A tap checks the field, sends the
 * forgot-password request and observes the reply for as long as the sheet's view exists. An error
 * goes under the field. Success shows the server's message, passes the OTP handle to the
 * verification screen and closes the sheet. getInstance sets whether the user can dismiss the
 * sheet.
 */
package broz.outletmanager.signIn.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import broz.outletmanager.R
import broz.outletmanager.databinding.FragmentForgotPasswordBinding
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.signIn.PhoneVerificationActivity
import broz.outletmanager.signIn.data.apiData.ForgotRequest
import broz.outletmanager.network.asLiveData
import broz.outletmanager.utils.OTP_UNIQUE
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Forgot password: sends the phone number and opens the phone-verification screen with the OTP
 * that the server sent.
 */
class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentForgotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.btnSendOtp.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            // Only emptiness is checked here; the trimmed number is sent as typed.
            if (phone.isEmpty()) {
                binding.phoneLayout.error = getString(R.string.fields_required)
                return@setOnClickListener
            }
            // Clears any earlier error before the request, so an old message does not stay on
            // screen.
            binding.phoneLayout.error = null
            // Each tap sends its own request; viewLifecycleOwner drops the observer when the
            // sheet's view is destroyed.
            ServiceGenerator(requireContext()).createService(PostApi::class.java)
                .forgotPassword(ForgotRequest(phone)).asLiveData().observe(viewLifecycleOwner) { response ->
                    when {
                        response == null -> binding.phoneLayout.error = getString(R.string.server_error)
                        // Only status 1 counts as success; other statuses show the server's text
                        // under the field.
                        response.status != 1 -> binding.phoneLayout.error = response.message
                        else -> {
                            Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                            startActivity(Intent(requireContext(), PhoneVerificationActivity::class.java)
                                .putExtra(OTP_UNIQUE, response.otpUnique))
                            // Closes the sheet after starting the next screen; the observer goes
                            // away with the view.
                            dismiss()
                        }
                    }
                }
        }
        return binding.root
    }

    companion object {
        /**
         * With cancelable false, back presses and taps outside leave the sheet open.
         */
        @JvmStatic
        fun getInstance(cancelable: Boolean) = CustomBottomSheetDialogFragment().apply { isCancelable = cancelable }
    }
}
