/*
 * Drives the sign-in screen. It validates the phone and password fields, asks SignInViewModel to
 * sign in, and reacts to the LiveData result it observes. A response with status 1 is copied field
 * by field into Session storage, and then an alert of type 99 is shown; pressing that alert's
 * positive button opens HomeActivity and finishes this activity. Any other status shows the
 * server's message, and a null result shows a generic server-error text.
 */
package broz.outletmanager.signIn

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import broz.outletmanager.HomeActivity
import broz.outletmanager.R
import broz.outletmanager.databinding.ActivitySigninBinding
import broz.outletmanager.signIn.data.apiData.SignUpResponseData
import broz.outletmanager.signIn.fragments.CustomBottomSheetDialogFragment
import broz.outletmanager.signIn.repository.CommonViewModelFactory
import broz.outletmanager.signIn.viewModel.SignInViewModel
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomButton
import broz.outletmanager.utils.widgets.CustomTextview

/**
 * Passes itself to each CommonFunctions.alertDialog call, so the buttons of those alerts come back
 * through the two callbacks below, keyed by the alert type.
 */
class SignInActivity : AppCompatActivity(), DialogOnClickInterface {

    private lateinit var viewModel: SignInViewModel
    private lateinit var binding: ActivitySigninBinding

    /**
     * Only type 99 navigates away. Other alerts, including the error ones that leave out the type
     * argument, are just closed.
     */
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        // Alert type 99 is the successful sign-in dialog
        if (alertType == 99) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        dialog.dismiss()
    }

    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {
        dialog.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives this activity. Because the instance comes from ViewModelProviders,
        // it is scoped to the activity and is kept across configuration changes.
        viewModel = ViewModelProviders.of(this, CommonViewModelFactory(this))
            .get(SignInViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin)
        binding.signInViewModel = viewModel
        // The lifecycle owner must be set for LiveData expressions in the layout to update the
        // views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        findViewById<CustomTextview>(R.id.forgotpswd_txt).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val bottomSheet = CustomBottomSheetDialogFragment.getInstance(true)
                    bottomSheet.show(supportFragmentManager, "CustomBottomSheetDialog")
                }
            }
        )
        findViewById<CustomButton>(R.id.signInButton).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@SignInActivity.callSignIn()
                }
            }
        )
        setToolBar()
        // Runs for every value the view model posts. The loading overlay shown by callSignIn is
        // hidden first, whatever the outcome.
        viewModel.data.observe(this, object : Observer<SignUpResponseData?> {
            override fun onChanged(data: SignUpResponseData?) {
                print("ResponseData: " + data?.status)
                findViewById<View>(R.id.layoutLoading).visibility = View.GONE

                data?.let {
                    if (data.status == 1) {

                        Session.save("outletsManagerId", data.details.outletsManagerId, this@SignInActivity)
                        // The store_status key is saved here as true. It is saved again further
                        // down with the numeric storeStatus from the response.
                        Session.save(getString(R.string.store_status), true, this@SignInActivity)
                        Session.save("outletId", data.details.outletId, this@SignInActivity)
                        Session.save("vendorId", data.details.vendorId, this@SignInActivity)
                        Session.save("Email", data.details.Email, this@SignInActivity)
                        Session.save("Phone", data.details.Phone, this@SignInActivity)
                        Session.save("outletName", data.details.outletName, this@SignInActivity)
                        Session.save("vendorName", data.details.vendorName, this@SignInActivity)
                        Session.save("image", data.details.image, this@SignInActivity)
                        Session.save("inchargeName", data.details.inchargeName, this@SignInActivity)
                        Session.save("outletAddress", data.details.outletAddress, this@SignInActivity)
                        Session.save("siteCurrency", data.details.siteCurrency, this@SignInActivity)

                        // Only a storeStatus of exactly 1 saves true. Any other value, for example
                        // 0 or 2, saves false.
                        when {
                            data.details.storeStatus != 1 ->{
                                Session.saveStoreStatus(this@SignInActivity,false)
                            }
                            else -> {
                                Session.saveStoreStatus(this@SignInActivity,true)
                            }
                        }

                        Session.save(getString(R.string.store_status), data.details.storeStatus,
                            this@SignInActivity)

                        Session.save("latitude", data.details.outletLat, this@SignInActivity)
                        Session.save("longitude", data.details.outletLong, this@SignInActivity)

                        // The 99 routes the positive button to onPositiveButtonCLick's navigation.
                        // HomeActivity is therefore opened only after the user acknowledges the
                        // message, by which time all session values are saved.
                        CommonFunctions.alertDialog(
                            this@SignInActivity,
                            this@SignInActivity,
                            data.message,
                            getString(R.string.ok),
                            "",
                            true,
                            99
                        ).show()

                    } else {
                        // A non-1 status keeps the user on this screen. The fields remain filled,
                        // so the user can retry.
                        CommonFunctions.alertDialog(
                            this@SignInActivity,
                            this@SignInActivity,
                            data.message,
                            getString(R.string.ok),
                            "",
                            true
                        ).show()
                    }
                }

                // A null value skips the let block above, so this check is the only feedback the
                // user gets when no response data arrived.
                if (data == null) {
                    CommonFunctions.alertDialog(
                        this@SignInActivity,
                        this@SignInActivity,
                        getString(R.string.server_error),
                        getString(R.string.ok),
                        "",
                        true
                    ).show()
                }
            }

        })
        // The keyboard's Done action on the password field starts the same validation and request
        // as the sign-in button. It returns true to mark the action as handled. Other actions
        // return false and are left to the default handling.
        findViewById<AppCompatEditText>(R.id.et_password).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    callSignIn()
                    return true
                }
                return false
            }
        })
    }

    private fun callSignIn() {

        // The && short-circuits, so the password is checked only when the phone is valid. If
        // either check fails, no request is sent and the overlay stays hidden.
        if (CommonFunctions.isValidPhone(binding.phoneEdt, binding.phoneEdtLay, this)
            && CommonFunctions.isValidPwd(binding.etPassword, binding.pwdLay, this)
        ) {
            findViewById<View>(R.id.layoutLoading).visibility = View.VISIBLE
            // The country code is read from Session under COUNTRY_CODE. It is passed between the
            // phone number and the password.
            viewModel.callSignIn(
                findViewById<AppCompatEditText>(R.id.phoneEdt).text.toString(), Session.getSession(
                    "COUNTRY_CODE", this@SignInActivity
                ), findViewById<AppCompatEditText>(R.id.et_password).text.toString()
            )
        }

    }

    /**
     * Hides the toolbar image and shows the sign-in title in its place.
     */
    private fun setToolBar() {
        findViewById<ImageView>(R.id.toolbarImage).visibility = View.GONE
        findViewById<CustomTextview>(R.id.titleText).text = getString(R.string.signin)
        findViewById<CustomTextview>(R.id.titleText).visibility = View.VISIBLE
    }
}
