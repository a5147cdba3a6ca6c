/*
 * A broadcast receiver that, on each broadcast, shows a long No Internet toast when no network
 * reports itself connected. The companion's isOnline does that check by scanning every network the
 * ConnectivityManager lists, while getConnectivityStatus looks only at the active network.
 */
package broz.outletmanager.utils

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast

class NetworkStatus(var mContext: Context) : BroadcastReceiver() {
    private val REQUEST_READ_PHONE_STATE = 292
    private var message: String? = null
    private var sDialog: Dialog? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Each broadcast replaces the stored context, so the toast uses the latest one.
        mContext = context
        try {
            if (!isOnline(context)) {
                Toast.makeText(mContext, "No Internet", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getConnectivityStatus(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetworkInfo
        // No active network gives false, and so does a connected network of any type besides Wi-Fi
        // or mobile.
        if (null != activeNetwork) {
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI)
                return activeNetwork.isConnected

            return if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) activeNetwork.isConnected else false
        }
        return false
    }


    companion object {
        var appContext: Context? = null
        var errorDialog: Dialog? = null

        val LOADING = "loading"
        val LOADED = "loading"


        fun isOnline(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val allNetworkInfo = manager.allNetworkInfo
            if (allNetworkInfo != null) {
                // Returns on the first CONNECTED entry; a null or empty list gives false.
                for (info in allNetworkInfo) {
                    if (info.state == NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
            return false
        }
    }


    enum class Status {
        RUNNING, SUCCESS, FAILED, MAX
    }
}
