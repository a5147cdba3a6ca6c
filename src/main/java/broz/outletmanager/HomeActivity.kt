/*
 * Main screen of the outlet manager app. In onCreate it fills the navigation drawer header from
 * Session values, wires the toolbar and drawer to the navigation graph, checks Google Play for an
 * app update, and starts the order notification service. Every lifecycle event, and every system
 * settings change, calls onPauseSendNotification, which reports the device model, battery, volume
 * and a status code as FCM pushes and to a device-log API. Retrofit callbacks write into
 * MutableLiveData fields that observers registered in onCreate consume. The backPressed flag links
 * onBackPressed to the dialog callbacks, and the broadcast receivers are registered in onStart and
 * removed in onStop.
 */
package broz.outletmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import broz.outletmanager.data.DeviceInfo
import broz.outletmanager.data.UpdateDeviceStatusRequestData
import broz.outletmanager.data.UpdateDeviceStatusResponseData
import broz.outletmanager.data.UserInfo
import broz.outletmanager.liveOrders.OrderNotificationService
import broz.outletmanager.liveOrders.data.OrderUpdateNotificationData
import broz.outletmanager.network.OutletSignoutResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.noInternetConnection.NoInterNetDialog
import broz.outletmanager.settings.SettingsActivity
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface
import broz.outletmanager.utils.NetworkStatus
import broz.outletmanager.utils.Session

import com.android.volley.AuthFailureError
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Log tag built from HomeActivity's canonical class name.
 */
val TAG = HomeActivity::class.java.canonicalName
/**
 * Alert type passed to CommonFunctions.alertDialog for the logout confirmation;
 * onPositiveButtonCLick matches it to start signOut().
 */
const val signOut: Int = 3455
/**
 * Alert type for a plain information alert; its positive button only dismisses the dialog.
 */
const val doNotLogout: Int = 8700
/**
 * Request code for the Play update flow; onActivityResult handles only results that carry this
 * code.
 */
const val MY_REQUEST_CODE: Int = 1481
const val HIGH_PRIORITY_UPDATE: Int = 5

// One queue for every status report, made once and kept while the app runs.
private var statusRequestQueue: RequestQueue? = null

/**
 * Receives yes/no clicks from dialogs built by CommonFunctions.alertDialog through
 * DialogOnClickInterface, with the alert type telling which dialog was answered.
 */
class HomeActivity : AppCompatActivity(), DialogOnClickInterface {

    /**
     * 1 while an exit request from onBackPressed is pending, otherwise 0; both dialog buttons
     * reset it to 0.
     */
    private var backPressed: Int = 0
    /**
     * Built in onCreate; onSupportNavigateUp reads it, so that method must not run before
     * onCreate.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set in onCreate and later dereferenced with !! in onResume and onDestroy, which relies on
     * onCreate having run first.
     */
    private var appUpdateManager: AppUpdateManager? = null


    /**
     * Anchor for the update and order-cancelled snackbars; assigned in onCreate after
     * setContentView.
     */
    private lateinit var coordinatorLayout: CoordinatorLayout
    /**
     * Shown and dismissed by onNetworkStatusChanged; built in onCreate with the display width.
     */
    lateinit var noInternetDialog : NoInterNetDialog
    /**
     * Created in onCreate, registered on Settings.System in onResume and unregistered in
     * onDestroy.
     */
    private var mSettingsContentObserver: SettingsContentObserver? = null
    /**
     * Passed to SettingsContentObserver; every status and id it reports is forwarded unchanged to
     * onPauseSendNotification, so a settings change produces a full status report.
     */
    private val volumeUpdateListener =
        object : VolumeUpdateListener {
            override fun onVolumeUpdate(status: String, statusId: Int) {
                onPauseSendNotification(status,statusId)
            }
        }

    /**
     * A pending exit (backPressed == 1) finishes the activity whatever alertType says; otherwise
     * signOut starts the logout and doNotLogout just dismisses the dialog.
     */
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        Toast.makeText(this, getString(R.string.exit_app_text), Toast.LENGTH_LONG).show()
        // A pending exit request takes precedence over the dialog's own alert type
        if (backPressed == 1) {
            // Cleared before finish so a later positive click is not treated as an exit.
            backPressed = 0

            finish()
        } else {
            when (alertType) {
                // logout alert
                signOut -> {
                    // signOut only enqueues the request; the loading screen shown next is closed
                    // by the outletSignOutResponseData observer once a result or null arrives.
                    signOut()
                    CommonFunctions.showLoadingScreen(this)
                }

                // info alert
                doNotLogout -> dialog.dismiss()

            }
        }

    }

    /**
     * Clears any pending exit, so cancelling the exit alert and later confirming logout does not
     * close the app.
     */
    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {
        backPressed = 0
        dialog.dismiss()
    }

    private var orderService: OrderNotificationService? = null

    /**
     * Registered in onResume and unregistered in onDestroy; it reacts only to the DOWNLOADED
     * install state and ignores every other state.
     */
    private val listener =
        InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d(TAG, "An update has been downloaded")
                showSnackBarForCompleteUpdate()
            }
        }

    /**
     * Order matters here: setContentView must come before the findViewById calls, and the LiveData
     * observers must be attached before signOut or updateDeviceStatus can post results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Keeps the screen on while this activity is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val context: Context = this
        // Handler() is created on the main thread here, so the observer's callbacks, and with them
        // the status reports, run on the main looper.
        mSettingsContentObserver = SettingsContentObserver(context, Handler(),volumeUpdateListener)
        setContentView(R.layout.activity_home)
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        orderService = OrderNotificationService()
        OrderNotificationService.startOrderNotificationService(
            applicationContext,
            object : OrderNotificationService.SocketListener {

                override fun onSocketStatusChanged() {
                    TODO("Not yet implemented")
                }
            })

        // The default display's pixel width is measured and passed to NoInterNetDialog.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels
        noInternetDialog = NoInterNetDialog(context, width)

        setSupportActionBar(toolbar)
        coordinatorLayout = findViewById(R.id.coordinatorLayout)
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)

        // Index 0 is the first header view of the drawer, the one holding the outlet image and
        // text fields.
        val headerView = navView.getHeaderView(0)

        val outletImage: String? = Session.getSession("image", context)

        // Glide shows the launcher foreground drawable as a placeholder while the session image
        // loads, center-cropped into the header ImageView.
        val requestOptions = Glide.with(this)
            .load(outletImage)
            .centerCrop()
            .placeholder(R.drawable.ic_launcher_foreground)

        requestOptions
            .into(headerView.findViewById<ImageView>(R.id.imageView))
        headerView.findViewById<TextView>(R.id.tvInchargeName)
            .setText(Session.getSession("inchargeName", context))
        headerView.findViewById<TextView>(R.id.tvOutletName)
            .setText(Session.getSession("outletName", context))
        headerView.findViewById<TextView>(R.id.tvOutletNumber)
            .setText(Session.getSession("Phone", context))


        // ordersFragment is the only top-level destination, so the toolbar shows the drawer icon
        // there and an up arrow elsewhere.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.ordersFragment)
        )
            .setDrawerLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Returning false means an up press with nothing left to navigate back to is not
                // handled further here.
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // A status that parses to 1 means logout succeeded: the order service is stopped, the
        // session cleared and the splash screen started in a new task. A null value, which signOut
        // posts on any failure or when offline, shows the retry toast instead.
        outletSignOutResponseData.observe(this, Observer<OutletSignoutResponseData> {
            if (it != null && Integer.parseInt(it.status) == 1) {
                stopService(Intent(applicationContext, OrderNotificationService::class.java))
                Session.clearAllSession(this)
                finish()
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                Toast.makeText(this, "Some thing went wrong, please try again", Toast.LENGTH_LONG)
                    .show()
            }
            // Runs in both branches, so the loading screen from onPositiveButtonCLick is always
            // closed once a result arrives.
            CommonFunctions.closeLoadingScreen()
        })
        // Device-status results are only logged; a null from a failed report prints "null".
        updateDeviceStatusResponseData.observe(this, Observer<UpdateDeviceStatusResponseData> {
            println("Log response data - ${it?.status}")

        })
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(context)


        // Returns a task that gives the current update info.
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // The outcome of this flow returns through onActivityResult with MY_REQUEST_CODE.
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()

        appUpdateManager!!
            .registerListener(listener)

        // Checks again on each resume, so an update that finished downloading while the app was in
        // the background still shows the completion snackbar.
        appUpdateManager!!
            .appUpdateInfo
            .addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showSnackBarForCompleteUpdate()
                    }
                }
            })
        println("restartBoolean ${intent!!.extras?.getBoolean("deviceRestart",false)}")
        // The extra is read from the launch intent on every resume, so each resume of an activity
        // started with deviceRestart=true reports "Restarted" with status id 1.
        if(intent.extras != null && intent.extras!!.getBoolean("deviceRestart",false)){
            onPauseSendNotification("Restarted",1)
        }

        // Unregistered first, so that each resume leaves one registration, not one more.
        applicationContext.contentResolver.unregisterContentObserver(mSettingsContentObserver!!)
        // notifyForDescendants is true, so a change to any system setting URI under
        // Settings.System, not only the root, reaches the observer.
        applicationContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true,
            mSettingsContentObserver!!);
    }

    /**
     * Attached to the root view rather than the coordinator layout itself.
     */
    private fun showSnackBarForCompleteUpdate() {
        Snackbar.make(
            coordinatorLayout.rootView,
            "App Update Successful",
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showSnackBarForFailedUpdate() {
        Snackbar.make(
            coordinatorLayout.rootView,
            "App Update Failed",
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * For the update request code, RESULT_OK shows the success snackbar and any other code,
     * including a cancelled flow, shows the failure snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                println("Update flow failed! Result code: $resultCode")
                showSnackBarForFailedUpdate()
            } else
                showSnackBarForCompleteUpdate()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)
        return true
    }

    /**
     * The nav controller handles up first, using the drawer configuration; super is asked only
     * when it returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Logout opens a confirmation dialog of type signOut, which comes back through
     * onPositiveButtonCLick. Settings opens SettingsActivity. Both cases fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_logout -> {
                CommonFunctions.alertDialog(
                    this,
                    this,
                    getString(R.string.logout_Dialog),
                    getString(R.string.yes),
                    getString(R.string.cancel),
                    false,
                    signOut
                ).show()
            }
            R.id.action_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Written from Retrofit callbacks with .value, which Retrofit delivers on the main thread on
     * Android, and from the offline path with postValue; observed in onCreate.
     */
    val outletSignOutResponseData = MutableLiveData<OutletSignoutResponseData>()
    val updateDeviceStatusResponseData = MutableLiveData<UpdateDeviceStatusResponseData>()
    /**
     * True when a request was skipped because the device was offline, false when a request was
     * sent.
     */
    private val dataConnectionStatus = MutableLiveData<Boolean>()

    /**
     * Sends the session's outletId to the sign-out endpoint. Every outcome ends in
     * outletSignOutResponseData: the body on success, null on HTTP error, empty body, exception,
     * failure or no network.
     */
    private fun signOut() {
        val context: Context = this
        if (NetworkStatus.isOnline(context)) {
            dataConnectionStatus.value = false
            val postApi: PostApi =
                ServiceGenerator(
                    context
                ).createService(
                    PostApi::class.java
                )
            val call = postApi.outletSignout(
                OutletSigoutRequestData(
                    Session.getSession("outletId", context)
                )
            )
            call.enqueue(object : Callback<OutletSignoutResponseData?> {
                override fun onResponse(
                    call: Call<OutletSignoutResponseData?>,
                    response: Response<OutletSignoutResponseData?>
                ) {
                    try {

                        // A successful HTTP status with an empty body counts as a failure, so the
                        // observer shows the retry toast.
                        if (response.isSuccessful && response.body() != null) {
                            outletSignOutResponseData.value = response.body()!!
                            println("$TAG onResponse size:" + response.body())
                        } else {
                            outletSignOutResponseData.value = null
                            println(TAG + " :" + response.isSuccessful + " *** " + response.message())
                        }


                    } catch (e: Exception) {
                        println(TAG + " onResponse :" + e.message + "   " + e.localizedMessage)
                        outletSignOutResponseData.value = null
                    }
                }

                override fun onFailure(call: Call<OutletSignoutResponseData?>, t: Throwable) {
                    t.printStackTrace()
                    outletSignOutResponseData.value = null

                    println("$TAG onFailure :" + t.message + "   " + t.localizedMessage)
                }
            })
        } else {
            // Offline, no request is made; posting null still lets the observer show the toast and
            // close the loading screen.
            dataConnectionStatus.value = true
            outletSignOutResponseData.postValue(null)
        }
    }

    /**
     * Each of the three receivers registered here is unregistered in onStop, keeping the
     * start/stop pairs balanced; "Started" is reported with status id 4.
     */
    override fun onStart() {
        super.onStart()
        val filter2 = IntentFilter()
        // The connectivity change broadcast, matched again in onNetworkStatusChanged against
        // ConnectivityManager.CONNECTIVITY_ACTION.
        filter2.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(onNetworkStatusChanged, filter2)

        val filter3 = IntentFilter()
        filter3.addAction("broz.outletmanager.android.action.orderCancelledAlert")
        registerReceiver(orderCancelledBroadcastReceiver, filter3)
        onPauseSendNotification("Started",4)

        val filter4 = IntentFilter()
        filter4.addAction("broz.outletmanager.android.action.socketStatus")
        registerReceiver(broadCastReceiverSocketStatus, filter4)

    }

    /**
     * The status is read from an extra whose key is the socket_status string resource. "connect"
     * shows the green banner that hides itself, "disconnect" shows the red banner, and any other
     * value leaves the banner unchanged.
     */
    private val broadCastReceiverSocketStatus =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                println("Socket Status intent : ${intent.getStringExtra(getString(R.string.socket_status))}")

                if(intent.getStringExtra(getString(R.string.socket_status))=="connect"){
                    hideSocketDisconnectedMessage()
                }

                if(intent.getStringExtra(getString(R.string.socket_status))=="disconnect"){
                    showSocketDisconnectedMessage()
                }
            }
        }

    /**
     * The red banner stays visible until a "connect" status arrives.
     */
    private fun showSocketDisconnectedMessage() {
        println("showSocketDisconnectedMessage")
        findViewById<LinearLayout>(R.id.connectionStatus).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvConnectionStatus).text = getString(R.string.socket_disconnected_error_message)
        findViewById<LinearLayout>(R.id.connectionStatus).setBackgroundColor(ContextCompat.getColor(this,R.color.dark_red_1))
    }
    /**
     * The banner turns green with the success text, then a main-thread Handler hides it after 5000
     * ms, i.e. 5 seconds.
     */
    private fun hideSocketDisconnectedMessage() {
        println("hideSocketDisconnectedMessage")
        findViewById<LinearLayout>(R.id.connectionStatus).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvConnectionStatus).text = getString(R.string.socket_connected_success_message)
        findViewById<LinearLayout>(R.id.connectionStatus).setBackgroundColor(ContextCompat.getColor(this,R.color.dark_green_1))
        Handler().postDelayed({
            findViewById<LinearLayout>(R.id.connectionStatus).visibility = View.GONE
        }, 5000)
    }

    /**
     * Unregisters the same three receivers that onStart registered.
     */
    override fun onStop() {
        super.onStop()
        unregisterReceiver(onNetworkStatusChanged)
        unregisterReceiver(orderCancelledBroadcastReceiver)
        unregisterReceiver(broadCastReceiverSocketStatus)
    }

    /**
     * super is not called, so back does not close the activity directly. It asks for an exit alert
     * of type 1 and sets backPressed, so the next positive click in onPositiveButtonCLick finishes
     * the activity.
     */
    override fun onBackPressed() {

        // alert type 1: exit alert
        CommonFunctions.alertDialog(
            this,
            this, "Do you want to exit Outlet Manager?",
            getString(R.string.yes),
            getString(R.string.no),
            false, 1,getString(R.string.alert)
        )
        backPressed = 1
    }

    /**
     * Reports "Minimized" with status id 3 each time the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        onPauseSendNotification("Minimized",3)
    }

    /**
     * Status ids in this class: 1 Restarted, 2 Closed, 3 Minimized, 4 Started, plus whatever the
     * volume listener passes. The method collects device and session data, queues one FCM push per
     * token, then makes one device-log call.
     */
    private fun onPauseSendNotification(status: String,statusId : Int) {
        val arrayNotificationToken = arrayListOf<String>()
        arrayNotificationToken.add("<FCM_DEVICE_TOKEN_1>")
        arrayNotificationToken.add("<FCM_DEVICE_TOKEN_2>")

        val mAudioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val bm = getSystemService(BATTERY_SERVICE) as BatteryManager
        val mediaVolume: Int = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val devicemodel: String = Build.MODEL
        // Stays -1 only if neither branch below assigns it.
        var batteryLevel = -1
        // Below Lollipop the sticky ACTION_BATTERY_CHANGED intent supplies level and scale. For
        // example, level 45 with scale 50 gives 45.0 / 50.0 × 100 = 90.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            batteryLevel =
                (intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1).toDouble().div(
                    (intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1).toDouble()
                ).times(100).toInt()
        } else {
            // From Lollipop on, BATTERY_PROPERTY_CAPACITY already returns a percentage.
            batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }

        // A single deviceInfo object and a single userInfo object are built once and put into the
        // data payload of every token's request.
        val deviceInfoObject = JSONObject()
        deviceInfoObject.put("deviceModel", devicemodel)
        deviceInfoObject.put("deviceBattery", batteryLevel)
        deviceInfoObject.put("deviceVolume", mediaVolume)
        deviceInfoObject.put("deviceStatus", status)
        deviceInfoObject.put("deviceStatusId", statusId)

        val userName = Session.getSession("outletName", this)
        val userId = Session.getSession("outletsManagerId", this)
        val outletId = Session.getSession("outletId", this)
        val userPhone = Session.getSession("Phone", this)
        val userInfoObject = JSONObject()
        userInfoObject.put("userName", userName)
        userInfoObject.put("userId", userId)
        userInfoObject.put("outletId", outletId)
        userInfoObject.put("userPhone", userPhone)


        // One POST per token; each body addresses its token through the "to" field.
        for (token in arrayNotificationToken) {

            // The data payload carries the same summary text plus the structured deviceInfo and
            // userInfo objects for the receiving app to read.
            val dataObjectJson = JSONObject()
            dataObjectJson.put(
                "body",
                "Device: " + devicemodel + " B:" + batteryLevel + " V:" + mediaVolume + " | User: #" + userId + " N:" + userName + " P:" + userPhone
            )
            dataObjectJson.put("title", "Outlet App status- $status")
            dataObjectJson.put("deviceInfo", deviceInfoObject)
            dataObjectJson.put("userInfo", userInfoObject)

            // The notification payload holds only the title and body text for display.
            val notificationObjectJson = JSONObject()
            notificationObjectJson.put(
                "body",
                "Device: " + devicemodel + " B:" + batteryLevel + " V:" + mediaVolume + " | User: #" + userId + " N:" + userName + " P:" + userPhone
            )
            notificationObjectJson.put("title", "Outlet App status - $status")

            val requestJson = JSONObject()
            requestJson.put("to", token)
            requestJson.put("notification", notificationObjectJson)
            requestJson.put("data", dataObjectJson)

            println("FCMRequestData $requestJson")
            // Created on first use from the application context and kept in the top-level field,
            // so later calls and later activity instances reuse one queue.
            val requestQueue: RequestQueue = statusRequestQueue ?: Volley.newRequestQueue(applicationContext).also { statusRequestQueue = it }
            // Success and error responses are only logged; a failed push does not stop the
            // device-log call below.
            val mJsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                "https://fcm.googleapis.com/fcm/send",
                requestJson,
                com.android.volley.Response.Listener { response: JSONObject ->
                    Log.d(
                        "VolleyResponse",
                        response.toString()
                    )
                },
                com.android.volley.Response.ErrorListener { error: VolleyError ->
                    Log.d(
                        "VolleyError",
                        error.message.toString()
                    )
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "key=" + "<FCM_SERVER_KEY>"
                    return params
                }
            }
            requestQueue.add(mJsonObjectRequest)
        }

        // The constructor takes name, id, phone and then outletId, which differs from the key
        // order in userInfoObject.
        val userInfo = UserInfo(
            userName,
            userId,
            userPhone,
            outletId
        )

        val deviceInfo = DeviceInfo(devicemodel,batteryLevel,mediaVolume,status,statusId)
        // A second report of the same values to the device-log API, made whatever happened with
        // the FCM requests.
        updateDeviceStatus(userInfo,deviceInfo)

    }

    /**
     * When connectivity returns, the no-internet dialog is dismissed and a socketReconnect
     * broadcast is sent for the socket side to act on; when it is lost, the dialog is shown.
     */
    private val onNetworkStatusChanged = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                val status = NetworkStatus(context).getConnectivityStatus(context)
                if (status) {
                    noInternetDialog.dismiss()
                    val intent = Intent()
                    intent.action = "broz.outletmanager.android.action.socketReconnect"
                    sendBroadcast(intent);

                } else if (!status) {
                    noInternetDialog.show()
                }
            }
        }
    }


    /**
     * Reads the OrderUpdateNotificationData parcelable from the cancelled-order broadcast and
     * hands it to showOrderCancelledAlert.
     */
    private val orderCancelledBroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "broz.outletmanager.android.action.orderCancelledAlert") {
                    val orderUpdateNotificationData =
                        intent.extras!!.getParcelable<OrderUpdateNotificationData>("orderUpdateNotificationData")
                    showOrderCancelledAlert(orderUpdateNotificationData!!)
                }
            }
        }


    /**
     * The snackbar's "View Order" action opens orderItemPackingDetailsFragment with the order id
     * and status, stored under keys taken from string resources.
     */
    private fun showOrderCancelledAlert(orderUpdateNotificationData: OrderUpdateNotificationData) {
        Snackbar.make(
            coordinatorLayout,
            "Order #" + orderUpdateNotificationData.order_id + " has been canceled.",
            Snackbar.LENGTH_LONG
        )
            .setAction("View Order", object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putString(
                        getString(R.string.orderID),
                        orderUpdateNotificationData.order_id
                    )
                    bundle.putString(
                        getString(R.string.orderStatus),
                        orderUpdateNotificationData.order_status
                    )

                    Navigation.findNavController(
                        this@HomeActivity,
                        R.id.nav_host_fragment
                    )
                        .navigate(R.id.orderItemPackingDetailsFragment, bundle)
                }

            })
            .setActionTextColor(Color.RED)
            .show()

    }
    /**
     * Reports "Closed" with status id 2, then removes the update listener and the settings
     * observer that were registered in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        onPauseSendNotification("Closed", 2)

        appUpdateManager!!
            .unregisterListener(listener)
        applicationContext.contentResolver.unregisterContentObserver(mSettingsContentObserver!!);

    }


    /**
     * The endpoint URL comes from the session key "deviceLogUrl", falling back to a built-in
     * default. Offline, nothing is sent and only dataConnectionStatus is set. Otherwise the body,
     * or null on any failure, goes to updateDeviceStatusResponseData, whose observer logs it.
     */
    private fun updateDeviceStatus(userInfo: UserInfo,deviceInfo: DeviceInfo) {
        val context: Context = this
        if (NetworkStatus.isOnline(context)) {
            dataConnectionStatus.value=false
            val postApi: PostApi =
                ServiceGenerator(
                    context
                ).createService(
                    PostApi::class.java
                )
            val call = postApi.updateDeviceStatus(
               Session.getSession("deviceLogUrl", this, "https://devicelog.example/api/outletDeviceLog"),
                UpdateDeviceStatusRequestData(userInfo,deviceInfo)
            )
            call.enqueue(object : Callback<UpdateDeviceStatusResponseData?> {
                override fun onResponse(
                    call: Call<UpdateDeviceStatusResponseData?>,
                    response: Response<UpdateDeviceStatusResponseData?>
                ) {
                    try {
                        // As in signOut, an empty body on a successful status is treated the same
                        // as an error response.
                        if (response.isSuccessful && response.body() != null) {
                            updateDeviceStatusResponseData.value = response.body()!!
                            println("$TAG onResponse size:" + response.body())
                        } else {
                            updateDeviceStatusResponseData.value = null
                            println(TAG + " :" + response.isSuccessful + " *** " + response.message())
                        }
                    } catch (e: Exception) {
                        println(TAG + " onResponse :" + e.message + "   " + e.localizedMessage)
                        updateDeviceStatusResponseData.value = null
                    }
                }

                override fun onFailure(call: Call<UpdateDeviceStatusResponseData?>, t: Throwable) {
                    t.printStackTrace()
                    updateDeviceStatusResponseData.value = null
                    println("$TAG onFailure :" + t.message + "   " + t.localizedMessage)
                }
            })
        } else {
            dataConnectionStatus.value = true
        }
    }
}
