/*
 * Handles broadcasts whose action matches the order-cancelled alert string. For that action it
 * logs a line and reads the order update payload from the intent extras, throwing if the extras or
 * the payload are missing.
 */
package broz.outletmanager.liveOrders.orderDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import broz.outletmanager.liveOrders.data.OrderUpdateNotificationData

    class OrderCancelledBroadcastReceiver() : BroadcastReceiver() {


        override fun onReceive(context: Context, intent: Intent) {

            if (intent.action == "broz.outletmanager.android.action.orderCancelledAlert") {

                System.out.println("OrderCancelled - Alert")

                val replyBundle = intent.extras!!.getParcelable<OrderUpdateNotificationData>("orderUpdateNotificationData")!!

            }
        }
    }
