/*
 * Handles two password flows on one screen: setting a password after an OTP step, when the
 * launching intent carries a non-empty "otpUnique" extra, and changing an existing password, when
 * it does not. onResume reads that extra into otpUnique and hides the old-password field in set
 * mode. The Next button's listener validates the fields, then calls submitPassword or
 * updatePassword depending on otpUnique. Each of those observes LiveData returned by
 * PasswordViewModel and clears its showLoadingLayout flag when a result arrives. On API 21 and up,
 * slide transitions animate the form, and their listeners make the root frame fully opaque once a
 * slide ends.
 */
package broz.outletmanager.signIn

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.Slide
import android.transition.Transition
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import broz.outletmanager.R
import broz.outletmanager.databinding.ActivityPasswordBinding
import broz.outletmanager.signIn.data.apiData.BaseResponseData
import broz.outletmanager.signIn.data.apiData.SignUpResponseData
import broz.outletmanager.signIn.data.apiData.UpdatePasswordRequest
import broz.outletmanager.signIn.fragments.CustomBottomSheetDialogFragment
import broz.outletmanager.signIn.repository.CommonViewModelFactory
import broz.outletmanager.signIn.viewModel.PasswordViewModel
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface
import broz.outletmanager.utils.DisplayUtils
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout

class PasswordActivity : AppCompatActivity(), DialogOnClickInterface {
    private lateinit var binding: ActivityPasswordBinding
    private lateinit var viewModel: PasswordViewModel
    /**
     * Empty means change mode. onResume overwrites it from the intent before the user can tap
     * Next, so the Next listener always sees the current mode.
     */
    var otpUnique = ""
    /**
     * Holds only the most recent dialog; each error path replaces it, and this activity receives
     * that dialog's button callbacks.
     */
    private var alertDialog: AlertDialog? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        // The factory gets this activity as its argument. ViewModelProviders returns the same
        // PasswordViewModel for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, CommonViewModelFactory(this)).get(PasswordViewModel::class.java)
        binding.passwordViewModel = viewModel
        // Checks run in a fixed order and stop at the first failure: new password, match, confirm
        // field, then the mode branch. The old password is validated only in change mode, because
        // set mode hides that field.
        findViewById<FloatingActionButton>(R.id.fabNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val oldPassword = binding.etOldPassword.text.toString()
                DisplayUtils.hideKeyboard(this@PasswordActivity, binding.etOldPassword)
                if (isValidPassword(binding.etNewPassword, binding.txtLayoutNewPassword)) {
                    val confirmPassword = binding.etConfirmPassword.text.toString()
                    // The match test compares the raw text, while isValidPassword trims. So
                    // "abc123 " and "abc123" count as a mismatch even though each passes
                    // validation.
                    if (confirmPassword == binding.etNewPassword.text.toString()) {
                        if (isValidPassword(binding.etConfirmPassword, binding.txtLayoutConfirmPassword)) {
                            if (otpUnique != "")
                                submitPassword(oldPassword)
                            else {
                                if (isValidPassword(binding.etOldPassword, binding.txtLayoutOldPassword))
                                    updatePassword(oldPassword)
                            }

                        }
                    } else {
                        // Only the mismatch case shows a dialog; the validity failures report
                        // through the field's TextInputLayout error instead.
                        alertDialog = CommonFunctions.alertDialog(this@PasswordActivity, this@PasswordActivity, getString(R.string.password_mismatch), getString(R.string.ok), getString(R.string.cancel), true)
                    }
                }

            }
        })
        // Hides the keyboard first so it does not stay open over the previous screen.
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DisplayUtils.hideKeyboard(this@PasswordActivity, binding.etOldPassword)
                super@PasswordActivity.onBackPressed()
            }
        })
        // Opens the bottom sheet on top of this activity; this screen stays underneath.
        binding.tvForgotPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DisplayUtils.hideKeyboard(this@PasswordActivity, binding.etOldPassword)
                val bottomSheetFragment = CustomBottomSheetDialogFragment.getInstance(true)
                bottomSheetFragment.show(supportFragmentManager, "CustomBottomSheetDialog")
            }
        })
        // Slide and the window transition properties need API 21, so older devices get no
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setEnterAnimations()
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setEnterAnimations() {
        // Shared-element transitions pair views across activities by transition name, so these
        // strings must equal the names used on the other screen.
        binding.layoutPassword.transitionName = resources.getString(R.string.transition_llPhone)
        binding.ivBack.transitionName = resources.getString(R.string.transition_arrow)
        // Entering, the form slides in from the end edge over 700 ms, decelerating with factor 2.
        // Its listener then finishes the setup.
        val slide = Slide(Gravity.END)
        slide.duration = 700
        slide.addTarget(binding.layoutPassword)
        slide.addListener(enterTransitionListener)
        slide.interpolator = DecelerateInterpolator(2f)
        window.enterTransition = slide
        // Leaving via back, the form slides out toward the end edge with the default deceleration.
        val slide1 = Slide(Gravity.END)
        slide1.duration = 700
        slide1.addTarget(binding.layoutPassword)
        slide1.interpolator = DecelerateInterpolator()
        window.returnTransition = slide1
        // When a later activity closes and this one shows again, the form slides in from the start
        // edge instead.
        val slide2 = Slide(Gravity.START)
        slide2.duration = 700
        slide2.addListener(reEnterTransitionListener)
        slide2.interpolator = DecelerateInterpolator(2f)
        slide2.addTarget(binding.layoutPassword)
        window.reenterTransition = slide2

    }

    /**
     * Property initializers run during construction, before the framework calls onCreate. So this
     * listener is non-null when setEnterAnimations attaches it. binding is only read inside the
     * callbacks, after onCreate has set it.
     */
    private var enterTransitionListener: Transition.TransitionListener = object : Transition.TransitionListener {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionStart(transition: Transition) {

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionEnd(transition: Transition) {
            // Once the slide ends, the form gets a white background and rootFrame is set to full
            // alpha.
            binding.layoutPassword.setBackgroundColor(ContextCompat.getColor(this@PasswordActivity, R.color.white))
            val frameLayout: FrameLayout = findViewById(R.id.rootFrame)
            frameLayout.setAlpha(1.0f)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionCancel(transition: Transition) {

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionPause(transition: Transition) {

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionResume(transition: Transition) {

        }
    }
    /**
     * Does the same end-of-slide work as the enter listener, but for returning to this screen.
     */
    private var reEnterTransitionListener: Transition.TransitionListener = object : Transition.TransitionListener {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionStart(transition: Transition) {

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionEnd(transition: Transition) {
            binding.layoutPassword.setBackgroundColor(ContextCompat.getColor(this@PasswordActivity, R.color.white))
            val frameLayout: FrameLayout = findViewById(R.id.rootFrame)
            frameLayout.setAlpha(1.0f)

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionCancel(transition: Transition) {

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionPause(transition: Transition) {

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onTransitionResume(transition: Transition) {

        }
    }

    override fun onResume() {
        super.onResume()
        val intent = intent
        if (intent != null) {
            // A missing extra becomes "" rather than null, which keeps the otpUnique != "" checks
            // valid.
            otpUnique = intent.getStringExtra("otpUnique") ?: ""
        }
        if (otpUnique != "") {
            // Set mode needs no old password, so that layout is removed from the form and takes no
            // space.
            findViewById<TextInputLayout>(R.id.txtLayoutOldPassword).visibility = View.GONE
            findViewById<CustomTextview>(R.id.tvPasswordMessage).setText(getString(R.string.setPassword))
        } else findViewById<CustomTextview>(R.id.tvPasswordMessage).setText(getString(R.string.updatePassword))
    }

    /**
     * Returns false on the first failure and puts the error on the layout, focusing the field. A
     * field of only spaces fails the empty check. " abcd " is measured as 4 characters against
     * R.integer.pwdMinLength.
     */
    private fun isValidPassword(etPassword: EditText, txtLayoutPassword: TextInputLayout): Boolean {
        val password = etPassword.text.toString()
        if (TextUtils.isEmpty(password.trim())) {
            txtLayoutPassword.error = getString(R.string.error_valid_password)
            etPassword.requestFocus()
            return false
        } else if (password.trim().length < resources.getInteger(R.integer.pwdMinLength)) {
            txtLayoutPassword.error = getString(R.string.error_valid_length_password)
            etPassword.requestFocus()
            return false
        }
        return true
    }

    private fun submitPassword(userPassword: String) {
        viewModel.showLoadingLayout.value = true
        val confirmPassword = findViewById<AppCompatEditText>(R.id.etNewPassword)
        // Sends otpUnique together with the new-password field's text. The observer is tied to
        // this activity's lifecycle, so callbacks stop after the activity is destroyed.
        viewModel.submitPassword(otpUnique, confirmPassword.text.toString()).observe(this, object : Observer<SignUpResponseData> {
            override fun onChanged(data: SignUpResponseData?) {
                viewModel.showLoadingLayout.value = false
                data.let {
                    // A null result shows the server-error dialog. Status 1 hands navigation to
                    // checkUserIdAndRedirect. Any other status only hides the loader.
                    if (data != null) {
                        if (data?.status == 1)
                            CommonFunctions.checkUserIdAndRedirect(this@PasswordActivity)
                    } else {
                        alertDialog = CommonFunctions.alertDialog(this@PasswordActivity, this@PasswordActivity, getString(R.string.server_error), getString(R.string.ok), getString(R.string.cancel), true)
                    }
                }
            }
        })
    }

    private fun updatePassword(userPassword: String) {
        viewModel.showLoadingLayout.value = true
        // The request is keyed by the manager id that sign-in stored in Session.
        var userId = Session.getSession("outletsManagerId", this);
        // The request carries the new, old and confirm values, read fresh from the fields at tap
        // time.
        var password = findViewById<AppCompatEditText>(R.id.etNewPassword).text.toString()
        var enteredPassword = findViewById<AppCompatEditText>(R.id.etOldPassword).text.toString()
        var confirmPassword = findViewById<AppCompatEditText>(R.id.etConfirmPassword).text.toString()
        viewModel.updatePassword(UpdatePasswordRequest(userId, password, enteredPassword, confirmPassword)).observe(this, object : Observer<BaseResponseData> {
            override fun onChanged(data: BaseResponseData?) {
                viewModel.showLoadingLayout.value = false
                data.let {
                    if (data != null) {
                        // Any status other than 1 shows the server's own message in a dialog and
                        // keeps the screen open so the user can retry.
                        if (data?.status != 1) {
                            var message = data.message
                            alertDialog = CommonFunctions.alertDialog(this@PasswordActivity, this@PasswordActivity, message, getString(R.string.ok), getString(R.string.cancel), true)
                        } else {
                            // On success the server message is shown as a toast and the screen
                            // closes, returning to the previous activity.
                            Toast.makeText(this@PasswordActivity, data.message, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    } else {
                        alertDialog = CommonFunctions.alertDialog(this@PasswordActivity, this@PasswordActivity, getString(R.string.server_error), getString(R.string.ok), getString(R.string.cancel), true)
                    }
                }
            }
        })
    }

    /**
     * Every alertType, 0 or otherwise, just dismisses the dialog; no other action is taken.
     */
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        when (alertType) {
            0 ->
                dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

    /**
     * Cancel behaves the same as OK: every alertType only dismisses the dialog.
     */
    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {
        when (alertType) {
            0 ->
                dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
