package broz.outletmanager

import android.app.IntentService
import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic

/**
 * Actions and extras are prefixed with the package name so they cannot clash with other apps'
 * keys.
 */
private const val ACTION_FOO = "broz.outletmanager.action.FOO"
private const val ACTION_BAZ = "broz.outletmanager.action.BAZ"

private const val EXTRA_PARAM1 = "broz.outletmanager.extra.PARAM1"
private const val EXTRA_PARAM2 = "broz.outletmanager.extra.PARAM2"

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class Notification_ServiceClass : IntentService("Notification_ServiceClass") {

    /**
     * Runs on the IntentService worker thread, one intent at a time. A null or unknown action is
     * ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_FOO -> {
                val param1 = intent.getStringExtra(EXTRA_PARAM1)
                val param2 = intent.getStringExtra(EXTRA_PARAM2)
                // Both extras must be present. A missing one throws NullPointerException on the
                // worker thread.
                handleActionFoo(param1!!, param2!!)
            }
            ACTION_BAZ -> {
                val param1 = intent.getStringExtra(EXTRA_PARAM1)
                val param2 = intent.getStringExtra(EXTRA_PARAM2)
                handleActionBaz(param1!!, param2!!)
            }
        }
    }

    /**
     * Handle action Foo in the provided background thread with the provided
     * parameters.
     */
    private fun handleActionFoo(param1: String, param2: String) {
        TODO("Handle action Foo")
    }

    /**
     * Handle action Baz in the provided background thread with the provided
     * parameters.
     */
    private fun handleActionBaz(param1: String, param2: String) {
        TODO("Handle action Baz")
    }

    companion object {
        /**
         * Starts this service to perform action Foo with the given parameters. If
         * the service is already performing a task this action will be queued.
         *
         * @see IntentService
         */
        @JvmStatic
        fun startActionFoo(context: Context, param1: String, param2: String) {
            // The extras are stored under the same keys that onHandleIntent reads back.
            val intent = Intent(context, Notification_ServiceClass::class.java).apply {
                action = ACTION_FOO
                putExtra(EXTRA_PARAM1, param1)
                putExtra(EXTRA_PARAM2, param2)
            }
            // If the service is busy, this intent waits behind the ones already queued.
            context.startService(intent)
        }

        /**
         * Starts this service to perform action Baz with the given parameters. If
         * the service is already performing a task this action will be queued.
         *
         * @see IntentService
         */
        @JvmStatic
        fun startActionBaz(context: Context, param1: String, param2: String) {
            val intent = Intent(context, Notification_ServiceClass::class.java).apply {
                action = ACTION_BAZ
                putExtra(EXTRA_PARAM1, param1)
                putExtra(EXTRA_PARAM2, param2)
            }
            context.startService(intent)
        }
    }
}
