/*
 * Keeps at most one loading dialog in a shared field: showLoadingScreen closes any earlier one
 * before showing a new one, and closeLoadingScreen dismisses and forgets it. The alert helper
 * passes the alert type to each button's callback, so one handler can tell dialogs apart. The
 * validators write their error to the given text layout, clear it when the input passes, and
 * return the result. The redirect picks the start screen by whether an outlet id is saved.
 */
package broz.outletmanager.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import broz.outletmanager.HomeActivity
import broz.outletmanager.R
import broz.outletmanager.signIn.SignInActivity
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dialogs, the loading screen, date conversion, input checks and the phone and map intents that
 * the screens share.
 */
object CommonFunctions {

    /**
     * The loading dialog now on screen, or null; all callers share it because this is a singleton.
     */
    private var loadingScreen: ProgressDialog? = null

    /**
     * Builds and shows the dialog and returns it. A button whose text is empty is left out; each
     * button hands alertType to doci.
     */
    fun alertDialog(
        context: Context,
        doci: DialogOnClickInterface,
        messageHere: String?,
        positiveButton: String,
        negativeButton: String,
        needCancel: Boolean,
        typeOfAlert: Int = 0,
        titleHere: String = ""
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(messageHere)
            .setCancelable(needCancel)
        // An empty title leaves the dialog without one.
        if (titleHere.isNotEmpty()) builder.setTitle(titleHere)
        if (positiveButton.isNotEmpty())
            builder.setPositiveButton(positiveButton) { dialog, _ -> doci.onPositiveButtonCLick(dialog, typeOfAlert) }
        if (negativeButton.isNotEmpty())
            builder.setNegativeButton(negativeButton) { dialog, _ -> doci.onNegativeButtonCLick(dialog, typeOfAlert) }
        val dialog = builder.create()
        // Shown before it is returned, so the caller only keeps it to dismiss it later.
        dialog.show()
        return dialog
    }

    fun showLoadingScreen(context: Context) {
        // Closing first keeps a repeated call from leaving the earlier dialog on screen with
        // nothing referring to it.
        closeLoadingScreen()
        loadingScreen = ProgressDialog(context).apply {
            setMessage("Loading…")
            setCancelable(false)
            show()
        }
    }

    fun closeLoadingScreen() {
        // dismiss can throw when the dialog's window is already gone, as after its activity has
        // closed; the error is logged and the field is still cleared.
        try {
            loadingScreen?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingScreen = null
    }

    /**
     * Rewrites date from the pattern fromFmt to toFmt; a date that does not parse comes back as it
     * was, and null as "".
     */
    fun converdate(fromFmt: String, toFmt: String, date: String?, context: Context?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            // The English locale keeps month and day names the same whatever the device language
            // is.
            val parsed = SimpleDateFormat(fromFmt, Locale.ENGLISH).parse(date)
            SimpleDateFormat(toFmt, Locale.ENGLISH).format(parsed!!)
        } catch (e: Exception) {
            // Any parse or pattern error returns the input unchanged.
            date
        }
    }

    fun getDeviceID(context: Context): String {
        // Falls back to an empty string when the system returns no id.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun isValidPhone(editText: AppCompatEditText, layout: TextInputLayout, context: Context): Boolean {
        val phone = editText.text.toString().trim()
        if (phone.isEmpty()) {
            layout.error = context.getString(R.string.fields_required)
            return false
        }
        // Digits only, 7 to 15 of them: "5551234" passes, while "+15551234" and "12345" fail.
        if (!phone.matches(Regex("[0-9]{7,15}"))) {
            layout.error = "Enter a valid phone number"
            return false
        }
        layout.error = null
        return true
    }

    fun isValidPwd(editText: AppCompatEditText, layout: TextInputLayout, context: Context): Boolean {
        val password = editText.text.toString().trim()
        if (password.isEmpty()) {
            layout.error = context.getString(R.string.fields_required)
            return false
        }
        // The minimum length comes from an integer resource.
        if (password.length < context.resources.getInteger(R.integer.pwdMinLength)) {
            layout.error = context.getString(R.string.error_valid_length_password)
            return false
        }
        layout.error = null
        return true
    }

    fun makePhoneCall(context: Context, phone: String?) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; a
        // null phone becomes "tel:null".
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun openGoogleMaps(context: Context, lat: String?, lng: String?) {
        // lat and lng fill the format's slots in that order.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(String.format(MAPLINK_STRING, lat, lng))))
    }

    @Suppress("DEPRECATION")
    fun serviceIsRunningInForeground(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches on class name and asks that the service be in the foreground; a running
        // background service gives false.
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name && it.foreground }
    }

    /**
     * Opens the home screen when an outlet is signed in, else the sign-in screen, as a new task.
     */
    fun checkUserIdAndRedirect(activity: Activity) {
        // An empty saved outlet id means no outlet is signed in.
        val target = if (Session.getSession(OUTLET_ID, activity) == "") SignInActivity::class.java
        else HomeActivity::class.java
        // Clearing the task drops the current stack, so back does not return to it.
        activity.startActivity(Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
