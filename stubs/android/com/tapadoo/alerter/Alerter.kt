/*
 * Stand-in for com.tapadoo.android:alerter, which Maven Central does not serve: a banner at the
 * top of the activity with a title, a text and buttons, holding the members the app calls.
 */
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class Alerter private constructor(private val activity: Activity) {

    private val banner = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 32, 32, 32)
        setBackgroundColor(Color.DKGRAY)
    }
    private val title = TextView(activity).apply { setTextColor(Color.WHITE); textSize = 16f }
    private val text = TextView(activity).apply { setTextColor(Color.WHITE) }
    private val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
    private var dismissable = true

    init {
        banner.addView(title)
        banner.addView(text)
        banner.addView(buttons)
        banner.setOnClickListener { if (dismissable) hide() }
    }

    /** The banner stays until it is hidden; it has no timer. */
    fun enableInfiniteDuration(infiniteDuration: Boolean) = this

    fun setTitle(title: CharSequence) = apply { this.title.text = title }

    /**
     * Returns the builder unchanged, because this banner has no icon to hide, whereas the
     * library's alert shows an icon until this is called.
     */
    fun hideIcon() = this

    fun setText(text: CharSequence) = apply { this.text.text = text }

    fun setDismissable(dismissable: Boolean) = apply { this.dismissable = dismissable }

    fun setBackgroundColorRes(colorRes: Int) = apply {
        banner.setBackgroundColor(ContextCompat.getColor(activity, colorRes))
    }

    fun addButton(text: CharSequence, style: Int, onClick: View.OnClickListener) = apply {
        buttons.addView(Button(ContextThemeWrapper(activity, style), null, 0).apply {
            this.text = text
            setOnClickListener(onClick)
        })
    }

    fun show(): Alerter {
        hide()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        current = WeakReference(this)
        return this
    }

    companion object {
        private var current: WeakReference<Alerter>? = null

        @JvmStatic
        fun create(activity: Activity) = Alerter(activity)

        @JvmStatic
        val isShowing: Boolean
            get() = current?.get()?.banner?.parent != null

        @JvmStatic
        fun hide() {
            current?.get()?.banner?.let { (it.parent as? ViewGroup)?.removeView(it) }
            current = null
        }
    }
}
