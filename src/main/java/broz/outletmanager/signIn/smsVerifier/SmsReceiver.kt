/*
 * Broadcast receiver that handles the SMS Retriever result broadcast and, on a success status,
 * passes the message text to a registered listener. The listener has to be set through setCallback
 * before the broadcast arrives; if none is set, a successful message is dropped. A timeout status
 * is only logged.
 */
package broz.outletmanager.signIn.smsVerifier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

const val INTENT_ACTION: String = SmsRetriever.SMS_RETRIEVED_ACTION

class SmsReceiver : BroadcastReceiver() {

    private var callback: OnSmsCatchListener<String>? = null
    private val tag: String = SmsReceiver::class.java.simpleName

    fun setCallback(callback: OnSmsCatchListener<String>) {
        this.callback = callback
    }

    override fun onReceive(context: Context, intent: Intent) {
        println("SmsReceiver onReceive " + intent.action)
        // Broadcasts with any other action are ignored.
        if (INTENT_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                when(status.statusCode){
                    CommonStatusCodes.SUCCESS -> {
                        println("SmsReceiver CommonStatusCodes " + intent.action)
                        // The mutable field is copied into a local so that the smart cast to
                        // non-null holds for the call below.
                        val callback = this.callback
                        if (callback != null) {
                            // Get SMS message contents
                            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                            callback.onSmsCatch(message)
                        }
                    }
                    // Any status code other than success or timeout matches no branch and is
                    // ignored.
                    CommonStatusCodes.TIMEOUT -> Log.v(tag, "CommonStatusCodes.TIMEOUT ${CommonStatusCodes.TIMEOUT}")
                }
            }
        }
    }
}
