/*
 * Startup screen that stores default session values, fetches the core app configuration through
 * SplashScreenActivityViewModel and routes the user. callGetCore fills the coreData LiveData. Its
 * observer saves the configuration into Session, runs the force-update check, then opens
 * SignInActivity or HomeActivity and finishes. A failed or null result shows an alert with
 * alertType 1, and the DialogOnClickInterface callbacks either retry or dismiss it. Launch extras
 * such as DEVICE_RESTART are passed on to HomeActivity.
 */
package broz.outletmanager

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.data.SplashResponseData
import broz.outletmanager.repository.ViewModelFactory
import broz.outletmanager.signIn.SignInActivity
import broz.outletmanager.utils.AppUpdate
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface
import broz.outletmanager.utils.Session
import kotlinx.android.synthetic.main.activity_splash_screen_.*

class SplashActivity : AppCompatActivity() ,DialogOnClickInterface{



    // For alertType 1, the core-data error dialog, Retry shows the loader and requests core data
    // again. The observer below handles the new result.
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        // The loader is shown for every alertType, but only alertType 1 triggers a new request.
        loading.visibility=View.VISIBLE
        if (alertType==1){
            splashScreenActivityViewModel.callGetCore()
                       }
        dialog.dismiss()
    }

    // Cancel only closes the dialog. The loader, which is hidden only on a status 1 result, stays
    // visible and no screen is opened.
    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {

        dialog.dismiss()


    }
    // Assigned in onCreate before the observer can show any dialog whose Retry button uses it.
    lateinit var splashScreenActivityViewModel: SplashScreenActivityViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen_)


        var viewModelFactory = ViewModelFactory(this)

        splashScreenActivityViewModel =     ViewModelProvider(this, viewModelFactory).get(SplashScreenActivityViewModel::class.java)


        // Keeps a non-empty stored baseUrl and writes the default only when the stored value is
        // the empty string.
        if (Session.getSession("baseUrl", this) == "") Session.save("baseUrl", "https://outlet-service.example/api/", this)
        Session.save("app_lang", "1", this)
        Session.save("deviceToken", "YOUR_DEVICE_TOKEN", this)
        Session.save("deviceId", CommonFunctions.getDeviceID(this), this)

        setContentView(R.layout.activity_splash_screen_)
          splashScreenActivityViewModel = ViewModelProviders.of(this).get(SplashScreenActivityViewModel::class.java)
        splashScreenActivityViewModel.callGetCore()

        // Runs once per value posted to coreData, so each Retry leads back here with the new
        // result.
        splashScreenActivityViewModel.coreData.observe(this, Observer<SplashResponseData> { result ->

            if (result != null) {
                val data = result.data
                // Only status 1 counts as success. Every other status shows result.message in a
                // retry dialog.
                if (result.status == 1) {
                    loading.visibility=View.GONE

                    Session.save("APP_NAME", data.appName, this)
                    Session.save("APP_LOGO", data.appLogo, this)
                    Session.save("LOGIN_LOGO", data.loginLogo, this)
                    Session.save("LANG_FILE", data.langFile, this)
                    Session.save("COUNTRY_CODE", data.countryCode, this)
                    Session.save("ANDROID_KEY", data.androidKey, this)
                    Session.save("TERMS", data.terms, this)
                    Session.save("ABOUT_US", data.aboutUs, this)
                    Session.save("NO_IMAGE_URL", data.noImageUrl, this)
                    Session.save("ERROR_REPORT_CASE", data.errorReportCase, this)
                    Session.save("SOCKET_URL", data.socketUrl, this)
                    Session.save("latestVersion", data.latestVersion, this)
                    Session.save("siteCurrency", data.siteCurrency, this)



                    // Navigation and finish happen only when appForceUpdation returns false.
                    // Otherwise the splash stays open.
                    if (!AppUpdate.appForceUpdation(this, data.forceUpdateVersion, data.forceMessage)) {


                        // An empty stored outletId sends the user to SignInActivity, and any other
                        // value sends them to HomeActivity.
                        if (Session.getSession("outletId", this) == "") {

                            startActivity(Intent(this, SignInActivity::class.java))
                        } else {


                            var intentHome = Intent(this, HomeActivity::class.java)
                            println("Splash restartData "+intent.extras?.getBoolean(DEVICE_RESTART, false))
                            // Forwards all launch extras, including DEVICE_RESTART from Restarted,
                            // to HomeActivity.
                            intent.extras?.let { intentHome.putExtras(it) }
                            startActivity(intentHome)

                        }
                        // Finishing removes the splash from the back stack, so Back does not
                        // return to it.
                        finish()
                    }
                } else {

                    CommonFunctions.alertDialog(
                        this,
                        this,
                        result.message,
                        getString(R.string.retry),
                        getString(R.string.cancel),
                        false,
                        1
                    ).show()
                }

            }
            // A null result gets the same retry dialog, with the generic server error text.
            if (result == null) {

                CommonFunctions.alertDialog(
                    this,
                    this,
                    getString(R.string.server_error),
                    this.getString(R.string.retry),
                    getString(R.string.cancel),
                    false,
                    1
                ).show()
            }
        })

}

}
