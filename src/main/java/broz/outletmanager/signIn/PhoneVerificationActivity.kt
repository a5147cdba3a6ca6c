/*
 * Reads the OTP handle from the intent, then waits for the code from two sources: the four pin
 * fields the user types into, or an SMS the receiver catches, whose first four digits fill those
 * fields. Submitting joins the fields and, once the server accepts the code, opens the password
 * screen with the user handle from the reply. Resending asks for a new code and, on success,
 * replaces the handle so later submits use it. The receiver registered in onCreate is unregistered
 * in onDestroy.
 */
package broz.outletmanager.signIn

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R
import broz.outletmanager.databinding.ActivityPhoneVerificationBinding
import broz.outletmanager.signIn.repository.CommonViewModelFactory
import broz.outletmanager.signIn.smsVerifier.INTENT_ACTION
import broz.outletmanager.signIn.smsVerifier.OnSmsCatchListener
import broz.outletmanager.signIn.smsVerifier.SmsReceiver
import broz.outletmanager.signIn.viewModel.PhoneVerificationViewModel
import broz.outletmanager.utils.OTP_UNIQUE
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Takes the 4-digit code sent for a forgotten password, typed or caught from the SMS, and opens
 * the set-password screen once the server accepts it.
 */
class PhoneVerificationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPhoneVerificationBinding
    private lateinit var viewModel: PhoneVerificationViewModel
    private val smsReceiver = SmsReceiver()
    /**
     * The server's handle for the current code; it is empty when the intent carries none, and
     * resendOtp swaps it when a new code is sent.
     */
    private var otpUnique = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpUnique = intent.getStringExtra(OTP_UNIQUE) ?: ""
        viewModel = ViewModelProviders.of(this, CommonViewModelFactory(this)).get(PhoneVerificationViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification)
        binding.phoneVerificationViewModel = viewModel
        binding.lifecycleOwner = this

        smsReceiver.setCallback(object : OnSmsCatchListener<String> {
            override fun onSmsCatch(message: String) {
                // Takes the first run of four digits and ignores a message with none; for "Your
                // code is 4821" the fields get 4, 8, 2 and 1.
                val code = Regex("\\d{4}").find(message)?.value ?: return
                listOf(binding.edPinOne, binding.edPinTwo, binding.edPinThree, binding.edPinFour)
                    .forEachIndexed { i, pin -> pin.setText(code[i].toString()) }
            }
        })
        registerReceiver(smsReceiver, IntentFilter(INTENT_ACTION))
        // Asks Play services to watch for the code SMS, which is then delivered as a broadcast to
        // the receiver registered above.
        SmsRetriever.getClient(this).startSmsRetriever()

        binding.fabNext.setOnClickListener { submitOtp() }
        binding.tvResendOtp.setOnClickListener { resendOtp() }
        binding.imgRetry.setOnClickListener { resendOtp() }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun submitOtp() {
        val otp = listOf(binding.edPinOne, binding.edPinTwo, binding.edPinThree, binding.edPinFour)
            .joinToString("") { it.text.toString().trim() }
        // A blank field makes the joined string too short, so nothing is sent; 4, 8, blank and 1
        // give "481".
        if (otp.length != 4) {
            binding.tvOtp.text = getString(R.string.fields_required)
            return
        }
        viewModel.showLoadingLayout.value = true
        // Each tap sends a new request and adds a new observer; the loading flag is cleared
        // whatever the reply is.
        viewModel.submitOtp(otpUnique, otp).observe(this) { response ->
            viewModel.showLoadingLayout.value = false
            when {
                response == null -> binding.tvOtp.text = getString(R.string.server_error)
                // Only status 1 counts as success; any other status shows the server's message.
                response.status != 1 -> binding.tvOtp.text = response.message
                else -> {
                    startActivity(Intent(this, PasswordActivity::class.java).putExtra(OTP_UNIQUE, response.userUnique))
                    finish()
                }
            }
        }
    }

    private fun resendOtp() {
        viewModel.resendOtp(otpUnique).observe(this) { response ->
            if (response == null) {
                binding.tvOtp.text = getString(R.string.server_error)
                return@observe
            }
            // Only a successful resend changes the handle; the message is shown either way.
            if (response.status == 1) otpUnique = response.otpUnique
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in onCreate; a receiver left registered keeps a reference to
        // the destroyed activity.
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }
}
