/*
 * Stores and reads strings, ints and booleans by key in the private preferences file named KEY,
 * writing with apply so the change shows in memory at once and reaches disk later. saveStoreStatus
 * alone writes to the default preferences file instead.
 */
package broz.outletmanager.utils

import android.content.Context
import android.content.Context.MODE_PRIVATE

import androidx.preference.PreferenceManager

import broz.outletmanager.R

object Session {
    fun save(key: String?, value: String?, context: Context?) {
        // A null key, value or context makes the save a silent no-op.
        if (context == null || value == null || key == null)
            return
        val preferences = context.getSharedPreferences("KEY", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun save(key: String?, value: Int?, context: Context?) {
        if (context == null || value == null || key == null)
            return
        val preferences = context.getSharedPreferences("KEY", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun save(key: String?, value: Boolean, context: Context?) {
        if (context == null || key == null)
            return
        val preferences = context.getSharedPreferences("KEY", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getSession(key: String?, context: Context?, defaultValue: String): String {
        if (context == null || key == null)
            // Returns an empty string here, not defaultValue.
            return ""
        return context.getSharedPreferences("KEY", MODE_PRIVATE).getString(key, defaultValue) ?: ""
    }

    fun getSession(key: String?, context: Context?, defaultValue: Boolean): Boolean {
        return if (context == null || key == null)
            // Returns false even when defaultValue is true.
            false
        else
            context.getSharedPreferences("KEY", MODE_PRIVATE).getBoolean(key, defaultValue)
    }

    /**
     * Reads with an empty default, so a missing key gives an empty string.
     */
    fun getSession(key: String, context: Context?): String =
        if (context != null) context.getSharedPreferences("KEY", MODE_PRIVATE).getString(key, "")!! else ""


    /**
     * This clears only the "KEY" file, so the flag written by saveStoreStatus survives, and keeps
     * the backend settings baseUrl and deviceLogUrl there.
     */
    fun clearAllSession(context: Context){
        val  preferences = context.getSharedPreferences("KEY", MODE_PRIVATE)
        // Removing the remaining keys one by one from a snapshot of the stored keys, rather than
        // calling clear, is what lets those two entries stay.
        val  editor = preferences.edit()
        (preferences.all.keys - listOf("baseUrl", "deviceLogUrl")).forEach { editor.remove(it) }
        editor.apply()
    }

    fun saveStoreStatus(context: Context, value: Boolean){
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // Goes to the default file, so no getSession call, all reading KEY, sees it.
        editor.putBoolean(context.getString(R.string.store_status), value)
        editor.apply()
    }

}
