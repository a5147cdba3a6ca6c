package broz.outletmanager

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/**
 * Watches the system settings and tells the listener when the music volume changes, with the
 * new level as the status.
 */
class SettingsContentObserver(
    val context: Context,
    handler: Handler,
    private val volumeUpdateListener: VolumeUpdateListener
) : ContentObserver(handler) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume != previousVolume) {
            previousVolume = volume
            volumeUpdateListener.onVolumeUpdate("Volume $volume", volume)
        }
    }
}
