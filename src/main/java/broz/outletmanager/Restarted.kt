/*
 * Broadcast receiver that sends the user back to SplashActivity in a new task. It carries the
 * DEVICE_RESTART flag, which SplashActivity later copies into its HomeActivity intent.
 */
package broz.outletmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

/**
 * Extra key shared with SplashActivity, which reads it with a default of false.
 */
const val DEVICE_RESTART = "deviceRestart"

// Relaunches the splash screen, flagged as a device restart, when this broadcast arrives
class Restarted : BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {

        Log.i("Broadcast Listened", "Service tried to stop")
        val bundle = Bundle()
        bundle.putBoolean(DEVICE_RESTART,true)

        println("DEVICE_RESTART "+bundle.getBoolean(DEVICE_RESTART))
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // activity.
                var activityIntent =  Intent(context, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activityIntent.putExtras(bundle)
                context.startActivity(activityIntent)
            }else{
                var activityIntent =  Intent(context, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activityIntent.putExtras(bundle)
                context.startActivity(activityIntent)
            }


    }

}
