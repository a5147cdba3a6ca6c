/*
 * Shows a high-importance notification for a newly arrived order that opens HomeActivity when
 * tapped. The public notify creates the channel on Android O and later, wraps a HomeActivity
 * intent in a PendingIntent and posts it under one fixed id. Cancel and the private notify work
 * with the NOTIFICATION_TAG tag instead.
 */
package broz.outletmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

object NewOrderArrivalNotification {

    /**
     * Channel id used both when creating the channel and when building each notification. The two
     * must match, or the notification is not shown on Android O and later.
     */
    private var CHANNELID = "New Order Arrival"
    private var NOTIFICATION_TAG = "OrderProcessed"
    fun notify(context: Context, title: String, message: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O onward. Creating one whose id already exists makes no
        // duplicate, so doing this on every notify is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNELID, "New Order Arrival", NotificationManager.IMPORTANCE_HIGH))
        }

        val notificationIntent = Intent(context, HomeActivity::class.java)
        // The request code is the current time in milliseconds cut to its low 32 bits, so each
        // call usually gets a different PendingIntent. If one already matches, FLAG_UPDATE_CURRENT
        // refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis()).toInt(),
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The fixed id means a new notification replaces the previous one rather than stacking.
        notificationManager.notify(NORMAL_NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNELID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true).setContentIntent(pendingIntent).build())
    }

    private fun notify(context: Context, notification: Notification) {

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.notify(NOTIFICATION_TAG, 0, notification)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val notificationChannel = NotificationChannel(CHANNELID, "New Order Arrival", NotificationManager.IMPORTANCE_DEFAULT)
                nm.createNotificationChannel(notificationChannel)
                nm.notify(NORMAL_NOTIFICATION_ID, notification)
            } else {
                nm.notify(NOTIFICATION_TAG.hashCode(), notification)
            }
        }
    }

    private val NORMAL_NOTIFICATION_ID = 10


    /**
     * Removes only the notification with tag NOTIFICATION_TAG and id 0. Notifications from the
     * public notify use NORMAL_NOTIFICATION_ID with no tag.
     */
    fun cancel(context: Context) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.cancel(NOTIFICATION_TAG, 0)
        } else {
            nm.cancel(NOTIFICATION_TAG.hashCode())
        }
    }

}
