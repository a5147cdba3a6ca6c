/*
 * Sends the store's open or closed status to the server when the matching switch in the settings
 * screen changes, and shows the reply. The fragment watches shared preferences, turns the switch
 * state into 1 or 0 and passes it to the activity's listener. That listener shows a loading screen
 * and starts the request. Every outcome, including being offline, is posted to resultCallback,
 * whose observer closes the loading screen and shows the server message as a toast when there is
 * one.
 */
package broz.outletmanager.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.preference.PreferenceFragmentCompat

import broz.outletmanager.R
import broz.outletmanager.data.StoreStatusRequestData
import broz.outletmanager.data.StoreStatusResposnedata
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.NetworkStatus
import broz.outletmanager.utils.Session

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsActivity : AppCompatActivity() {
    /**
     * Carries each request result to the observer; null stands for no network, a failed call, an
     * unsuccessful response or an empty body, and then only the loading screen is closed.
     */
    val resultCallback = MutableLiveData<StoreStatusResposnedata>()

    private val settingFragmentListener = object : SettingsFragment.OnStatusChangeListener {
        override fun onStoreStatusChange(status: Int) {
            // Only the resultCallback observer closes the loading screen opened here, so every
            // branch of updateStoreStatus has to post a value.
            CommonFunctions.showLoadingScreen(this@SettingsActivity)
            updateStoreStatus(status)
        }
    }

    private fun updateStoreStatus(status: Int) {

        if (NetworkStatus.isOnline(this)) {
            val service = ServiceGenerator(this).createService(PostApi::class.java)
            // The status goes out as text, so a switch turned on is sent as "1" and turned off as
            // "0".
            val storeStatusRequestData = StoreStatusRequestData(Session.getSession("outletId", this), status.toString())

            val call = service.updateStoreStatus (storeStatusRequestData)

            // Retrofit on Android runs these callbacks on the main thread, which is why value can
            // be assigned directly rather than through postValue.
            call.enqueue(object : Callback<StoreStatusResposnedata> {

                override fun onResponse(call: Call<StoreStatusResposnedata>, response: Response<StoreStatusResposnedata>) {

                    if (response.isSuccessful && response.body() != null) {
                        resultCallback.value = response.body()
                    } else {
                        resultCallback.value = null
                    }
                }

                override fun onFailure(call: Call<StoreStatusResposnedata>, t: Throwable) {
                    t.printStackTrace()
                    resultCallback.value = null
                }

            })
        } else {
            // Offline, the null is posted at once so the loading screen opened by the listener
            // still closes.
            resultCallback.value = null
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        setSupportActionBar(findViewById(R.id.toolBar))
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment(settingFragmentListener))
            .commit()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // The observer is tied to the activity lifecycle, so a result that arrives while the
        // activity is stopped is shown when it starts again.
        resultCallback.observe(this, Observer {
            CommonFunctions.closeLoadingScreen()

            if (it != null) {
                when(it.status) {
                    "1" -> {
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                    }
                } }

        })

    }

    // The default makes the no-argument constructor that a recreation needs; onCreate then replaces
    // the restored fragment with one that has the activity's listener.
    class SettingsFragment(private var settingFragmentListener: SettingsFragment.OnStatusChangeListener = object : SettingsFragment.OnStatusChangeListener { override fun onStoreStatusChange(status: Int) {} }) : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // Falls back to the constructor listener when the host does not implement it
            try {
                settingFragmentListener = context as OnStatusChangeListener
            } catch (e : ClassCastException) {
                e.printStackTrace()
            }
        }

        override fun onResume() {
            super.onResume()
            // Registration happens in onResume, so changes made before the fragment first resumes
            // are not reported.
            preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Changes to any other preference key are ignored.
            if (key == activity?.getString(R.string.store_status)) {
                if (sharedPreferences!!.getBoolean(activity?.getString(R.string.store_status), false)) {
                    settingFragmentListener.onStoreStatusChange(1)
                } else {
                    settingFragmentListener.onStoreStatusChange(0)
                }
            }
        }

        // With no Bundle parameter, this is a separate overload and not the Fragment lifecycle
        // onCreate.
        fun onCreate() {}

        interface OnStatusChangeListener {
            fun onStoreStatusChange(status : Int)
        }
    }


}
