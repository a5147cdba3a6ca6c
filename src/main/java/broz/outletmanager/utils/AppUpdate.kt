/*
 * Decides whether the installed build is too old and, if so, shows a dialog the user cannot
 * dismiss, with a button that opens the store page for this package.
 */
package broz.outletmanager.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

object AppUpdate {

    /**
     * True, with a dialog that asks for the update, when the installed version code is below
     * forceUpdateVersion; false otherwise.
     */
    @Suppress("DEPRECATION")
    fun appForceUpdation(activity: Activity, forceUpdateVersion: String?, forceMessage: String?): Boolean {
        // A missing or non-numeric version such as "1.2" means no update is forced.
        val required = forceUpdateVersion?.trim()?.toIntOrNull() ?: return false
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        // Installed 12 against required 14 shows the dialog; an installed version of 14 or more
        // returns false.
        if (installed >= required) return false
        // Not cancelable, so back presses and taps outside do not close it.
        AlertDialog.Builder(activity)
            .setMessage(forceMessage)
            .setCancelable(false)
            .setPositiveButton("Update") { _, _ ->
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                )
            }
            .show()
        return true
    }
}
