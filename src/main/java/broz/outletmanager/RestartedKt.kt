package broz.outletmanager

/**
 * Extra key for the restart flag set by Restarted and forwarded by SplashActivity.
 */
const val DEVICE_RESTART = "deviceRestart"
