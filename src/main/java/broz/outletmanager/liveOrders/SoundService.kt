/*
 * Plays the bundled notification sound on loop while started. onCreate prepares a looping
 * MediaPlayer, each onStartCommand starts it, and onDestroy stops and releases it.
 * START_NOT_STICKY means the system does not recreate the service after killing it.
 */
package broz.outletmanager.liveOrders

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import broz.outletmanager.R

class SoundService : Service() {
    private lateinit var player: MediaPlayer

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        player = MediaPlayer.create(this, R.raw.notification)
        player.isLooping = true
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        println("Play Sound")
        // Calling start again on a player that is already playing leaves it playing, so repeated
        // starts do not stack sounds.
        player.start()
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        player.stop()
        player.release()
        stopSelf()
        super.onDestroy()
    }
}
