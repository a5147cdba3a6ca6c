/*
 * Runs as a sticky foreground service that keeps a socket.io connection open and turns incoming
 * order-status messages into notifications, sounds and broadcasts. onCreate registers two
 * receivers (stop-alarm and reconnect), posts the ongoing foreground notification, then builds the
 * socket from a URL stored in Session, subscribes to an event named by the stored outlet id and
 * connects. Each message is parsed with Gson into OrderUpdateNotificationData and dispatched on
 * order_status; screens hear about changes only through broadcast actions carrying a timestamped
 * "send_data" extra. The looping MediaPlayer in player is shared by the new-order branch, the
 * stop-alarm receiver and onDestroy. The companion starter starts the service, or stops and
 * restarts it when it is already running in the foreground.
 */
package broz.outletmanager.liveOrders

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Icon
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import broz.outletmanager.NewOrderArrivalNotification
import broz.outletmanager.R
import broz.outletmanager.SplashActivity
import broz.outletmanager.liveOrders.data.OrderUpdateNotificationData
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.ORDER_ASSIGNED
import broz.outletmanager.utils.ORDER_CANCELLED
import broz.outletmanager.utils.ORDER_DELIVERED
import broz.outletmanager.utils.ORDER_INITIATED
import broz.outletmanager.utils.ORDER_PACKED
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.SOCKET_URL

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.GsonBuilder

import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

class OrderNotificationService : Service() {

    private lateinit var mSocket: Socket
    private var counter = 0
    /**
     * Used as the id both when creating the channel and when building the O+ notification, so the
     * two must stay identical.
     */
    val CHANNELID = "Outlet Notification"
    /**
     * The same id is passed to startForeground and to notify, so the later notify replaces the
     * foreground notification instead of adding a second one.
     */
    private val NOTIFICATION_ID = 8700
    private var runnable: Runnable? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Holds the looping new-order alarm; it is non-null from an ORDER_INITIATED message until
     * stopNotificationSound releases it.
     */
    private var player: MediaPlayer? = null
    val context: Context? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, because all setup happens in onCreate.
        return Service.START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Two separate filters register one receiver for stopping the alarm and one for
        // reconnecting; onDestroy unregisters both, so registrations and unregistrations must stay
        // paired.
        var intentFilter = IntentFilter()
        intentFilter.addAction(newOrderBroadcastReceiverName)
        registerReceiver(newOrderArrivalBroadcastReceiver, intentFilter)
        intentFilter = IntentFilter()
        intentFilter.addAction("broz.outletmanager.android.action.socketReconnect")
        registerReceiver(broadcastReceiverReconnect, intentFilter)
        // On Android O and later, a service started with startForegroundService must call
        // startForeground soon after it starts; getNotification also creates the channel that this
        // call needs.
        startForeground(NOTIFICATION_ID, getNotification())
        println("Socket Service Class Started")


        //Set up socket
        try {
            mSocket = IO.socket(Session.getSession(SOCKET_URL, this, "http://socket-server.example:3030"))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }


        // The event name is the outlet id itself, so only messages emitted under this outlet's id
        // reach onNewMessage; onDestroy uses the same key to unsubscribe.
        mSocket.on(Session.getSession("outletId", this), onNewMessage)
        mSocket.connect()
        // connect() is asynchronous, so this immediate check may still report disconnected; the
        // EVENT_CONNECT listener sends the follow-up "connect" broadcast.
        updateConnectionStatus()
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnected)
        mSocket.on(Socket.EVENT_CONNECT, onConnected)


    }

    /**
     * Broadcasts "disconnect" on the socketStatus action under the extra key from
     * R.string.socket_status, the same key and action that updateConnectionStatus uses.
     */
    private val onDisconnected = Emitter.Listener {
        println("Socket Status : Disconnected")
        sendBroadcast(Intent().apply {
            action = "broz.outletmanager.android.action.socketStatus"
            putExtra(getString(R.string.socket_status), "disconnect")
        })
    }

    private val onConnected = Emitter.Listener {
        updateConnectionStatus()
    }

    /**
     * Sends one socketStatus broadcast, "connect" or "disconnect", depending on the socket's state
     * at the time of the call.
     */
    private fun updateConnectionStatus() {
        if (mSocket.connected()) {
            println("Socket Status 1: " + mSocket.connected())
            sendBroadcast(Intent().apply {
                action = "broz.outletmanager.android.action.socketStatus"
                putExtra(getString(R.string.socket_status), "connect")
            })
        }

        if (!mSocket.connected()) {
            println("Socket Status 2: " + mSocket.connected())
            sendBroadcast(Intent().apply {
                action = "broz.outletmanager.android.action.socketStatus"
                putExtra(getString(R.string.socket_status), "disconnect")
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the alarm before tearing down the socket; the receivers can only be unregistered
        // with the same instances that onCreate registered.
        stopNotificationSound()
        mSocket.disconnect()
        mSocket.off(Session.getSession("outletId", this), onNewMessage)
        unregisterReceiver(newOrderArrivalBroadcastReceiver)
        unregisterReceiver(broadcastReceiverReconnect)
    }

    /**
     * The property is initialised when the service is constructed, before onCreate reads it for
     * the intent filter.
     */
    private val newOrderBroadcastReceiverName =
            "broz.outletmanager.android.action.broadcast"

    private val broadcastReceiverReconnect: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignored while connected; otherwise it reconnects the existing socket, which keeps
            // its registered listeners.
            if (!mSocket.connected()) {
                println("broadcastReceiverReconnect : " + mSocket.connected())
                mSocket.connect()
            }
        }
    }


    private val newOrderArrivalBroadcastReceiver: BroadcastReceiver? =
            object : BroadcastReceiver() {
                // Stops the new-order alarm when the action registered in onCreate arrives.
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == newOrderBroadcastReceiverName) {
                        stopNotificationSound()
                    }
                }
            }

    /**
     * Builds the ongoing notification: title "outletName #outletId" and text inchargeName from
     * Session, plus an action that opens SplashActivity. It posts the notification with notify and
     * also returns it for startForeground.
     */
    private fun getNotification(): Notification {
        println(
                "OutletDetails: "
                        + Session.getSession("outletName", this) + " #"
                        + Session.getSession("outletId", this)
        )
        val notification: Notification
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent =
                PendingIntent.getActivity(
                        this, 0,
                        notificationIntent, 0
                )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val reActionBuilder = Notification.Action.Builder(
                    Icon.createWithResource(
                            this,
                            R.mipmap.ic_launcher
                    ),
                    getString(R.string.app_name), pendingIntent
            ).build()

            // On O and later, the channel's importance replaces the per-notification priority that
            // the pre-O branch sets.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                    NotificationChannel(CHANNELID, "My Notifications", importance)

            // Configure the notification channel.
            notificationChannel.description = "Channel description"

            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED

            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every service start does no harm.
            notificationManager.createNotificationChannel(notificationChannel)
            println(
                    "OutletDetails: "
                            + Session.getSession("outletName", this) + " #"
                            + Session.getSession("outletId", this)
            )


            notification = Notification.Builder(this, CHANNELID)
                    .addAction(reActionBuilder)
                    .setContentText(Session.getSession("inchargeName", this))
                    .setContentTitle(
                            Session.getSession("outletName", this)
                                    + " #" + Session.getSession("outletId", this)
                    )
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_small_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_background))
                    .setWhen(System.currentTimeMillis()).build()

            notificationManager.notify(NOTIFICATION_ID, notification)

        } else {
            // Versions before Android O have no notification channels
            notification = Notification.Builder(this)
                    .addAction(
                            0, "" +
                            getString(R.string.app_name), pendingIntent
                    )
                    .setContentText(Session.getSession("inchargeName", this))
                    .setContentTitle(
                            Session.getSession("outletName", this)

                                    + " #" + Session.getSession("outletId", this)
                    )
                    .setOngoing(true)
                    .setLargeIcon(
                            BitmapFactory.decodeResource(
                                    this.getResources(),
                                    R.drawable.ic_launcher_background
                            )
                    )
                    .setSmallIcon(R.drawable.ic_small_icon)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis()).build()

            notificationManager.notify(NOTIFICATION_ID, notification)

        }

        return notification
    }

    interface SocketListener {
        fun onSocketStatusChanged()
    }

    companion object {


        private val TAG = OrderNotificationService::class.simpleName


        /**
         * If CommonFunctions reports the service is not running in the foreground, it is simply
         * started. Otherwise it is stopped and started again, so that onCreate runs again and
         * reads the current Session values into a new socket and notification. O and later require
         * startForegroundService, which onCreate satisfies through startForeground.
         */
        @JvmStatic
        fun startOrderNotificationService(context: Context, socketListener: SocketListener) {
            // Used only in the log line; it stays empty when the caller is not an Activity.
            var strContext = ""
            if (context is Activity) {
                strContext = context.localClassName
            }

            println(
                    TAG + " start service called from   "
                            + strContext + "  " + OrderNotificationService::class.java.toString()
            )
            if (!CommonFunctions.serviceIsRunningInForeground(
                            context,
                            OrderNotificationService::class.java
                    )
            ) {
                println(TAG + " start service NOT RUNNING")
                val startIntent =
                        Intent(context, OrderNotificationService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(startIntent)
                } else {
                    context.startService(startIntent)
                }
            } else {
                val startIntent =
                        Intent(context, OrderNotificationService::class.java)
                context.stopService(startIntent)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(startIntent)
                } else {
                    context.startService(startIntent)
                }
            }
        }

        fun checkValidUser(context: Context): Boolean {
            return true
        }
    }

    /**
     * Acts only when the player is non-null and currently playing; it then stops, releases and
     * clears the player.
     */
    private fun stopNotificationSound() {
        player?.let {
            if (it.isPlaying) {
                it.stop()
                it.release()
                player = null
                println("Notification Sound Stopped")
            }
        }
    }

    /**
     * Broadcasts refreshOrderCancel with "send_data" set to "Refreshed " and a 12-hour hh-mm-ss
     * time with no AM/PM, for example "Refreshed 03-07-09" at 15:07:09.
     */
    private fun refreshCancelPage() {
        val currentTime: String =
                SimpleDateFormat("hh-mm-ss", Locale.getDefault()).format(Date())

        val intent = Intent(
                "broz.outletmanager.android.action.refreshOrderCancel"
        )
        val bundle = Bundle()
        bundle.putString("send_data", "Refreshed $currentTime")
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    /**
     * Plays the default notification ringtone once, unlike the looping alarm; any failure is only
     * printed.
     */
    private fun playNotificationSound() {
        try {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            RingtoneManager.getRingtone(applicationContext, soundUri).play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the parsed order as a parcelable so that the receiver of orderCancelledAlert can show
     * its details alongside the same timestamp string.
     */
    private fun orderCancelledAlertDialog(notificationData: OrderUpdateNotificationData) {
        val currentTime: String =
                SimpleDateFormat("hh-mm-ss", Locale.getDefault()).format(Date())

        val intent = Intent(
                "broz.outletmanager.android.action.orderCancelledAlert"
        )
        val bundle = Bundle()
        bundle.putString("send_data", "Refreshed $currentTime")
        bundle.putParcelable("orderUpdateNotificationData", notificationData)
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    /**
     * Same broadcast pattern as refreshCancelPage, on the refreshOrderProcessed action.
     */
    private fun refreshProcessedPage() {
        val currentTime: String =
                SimpleDateFormat("hh-mm-ss", Locale.getDefault()).format(Date())

        val intent = Intent(
                "broz.outletmanager.android.action.refreshOrderProcessed"
        )
        val bundle = Bundle()
        bundle.putString("send_data", "Refreshed $currentTime")
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    /**
     * Same broadcast pattern as refreshCancelPage, on the refreshOrderInProcess action.
     */
    private fun refreshInProcessPage() {
        val currentTime: String =
                SimpleDateFormat("hh-mm-ss", Locale.getDefault()).format(Date())

        val intent = Intent(
                "broz.outletmanager.android.action.refreshOrderInProcess"
        )
        val bundle = Bundle()
        bundle.putString("send_data", "Refreshed $currentTime")
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }


    /**
     * Same broadcast pattern as refreshCancelPage, on the refreshOrderNewArrival action.
     */
    private fun refreshNewOrderArrivalPage() {
        val currentTime: String =
                SimpleDateFormat("hh-mm-ss", Locale.getDefault()).format(Date())

        val intent = Intent(
                "broz.outletmanager.android.action.refreshOrderNewArrival"
        )
        val bundle = Bundle()
        bundle.putString("send_data", "Refreshed $currentTime")
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }


    /**
     * Expects the first argument to be a JSON string; any other type makes the cast throw. Runs on
     * the socket client's thread rather than the main thread.
     */
    private val onNewMessage = Emitter.Listener { args ->
        val data = args[0] as String
        println("Socket: $data")

        val gson = GsonBuilder().setPrettyPrinting().create()
        val notificationData = gson.fromJson(data, OrderUpdateNotificationData::class.java)
        // order_status is converted with toInt(); when it is null, orderStatus is null and falls
        // into the empty else branch.
        val orderStatus = notificationData.order_status?.toInt()
        when (orderStatus) {
            ORDER_INITIATED -> {
                NewOrderArrivalNotification.notify(
                        this@OrderNotificationService,
                        "New Order Arrival",
                        "Order#${notificationData.order_id} | Qty 10 | Amount ${notificationData.total_amount}"

                )
                // Stops any previous alarm first, so that a burst of new orders leaves only one
                // player looping.
                if (player != null) {
                    stopNotificationSound()
                }
                println("Notification Sound Started")
                // Loops until the new-order broadcast reaches newOrderArrivalBroadcastReceiver or
                // the service is destroyed.
                player = MediaPlayer.create(this@OrderNotificationService, R.raw.notification)
                player!!.isLooping = true
                player!!.start()
            }
            // Assigned and packed orders both refresh the in-process list; delivered orders
            // refresh the processed list.
            ORDER_ASSIGNED -> {
                NewOrderArrivalNotification.notify(
                        this@OrderNotificationService,
                        "Driver Accepted Order",
                        "Order#${notificationData.order_id} Driver Accepted Order"
                )
                refreshInProcessPage()
            }
            ORDER_DELIVERED -> {
                NewOrderArrivalNotification.notify(
                        this@OrderNotificationService,
                        "Order Delivered",
                        "Order#${notificationData.order_id} Delivered by Name"
                )
                refreshProcessedPage()
            }
            ORDER_PACKED -> {
                NewOrderArrivalNotification.notify(
                        this@OrderNotificationService,
                        "Order Packed",
                        "Order#${notificationData.order_id} Sales Person Packed Order"
                )
                refreshInProcessPage()
            }
            // A cancellation posts no system notification. It sends the alert broadcast, plays a
            // single sound, and refreshes all four lists, because the cancelled order may appear
            // in any of them.
            ORDER_CANCELLED -> {
                orderCancelledAlertDialog(notificationData)
                playNotificationSound()
                refreshNewOrderArrivalPage()
                refreshInProcessPage()
                refreshProcessedPage()
                refreshCancelPage()
            }
            else -> {

            }
        }
    }

    private fun addMessage(username: String, message: String) {

    }

}
