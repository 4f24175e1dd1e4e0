/*
 * Shows a long toast with a custom layout, rendering the title and an optional message as HTML.
 * showToast takes only the Activity's layout inflater, and the toast is built on the constructor's
 * Context.
 */
package com.evtetec.paywall.paywall.nudge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.evtetec.paywall.LayoutIds
import com.evtetec.paywall.PaywallIds

class ToastCreator(
    private val context: Context
) {

    fun showToast(title: String, message: String?, activity: Activity) {
        showCustomToast(title, message, activity.layoutInflater)
    }

    @SuppressLint("InflateParams")
    fun showCustomToast(title: String, message: String?, inflater: LayoutInflater) {
        val view = inflater.inflate(LayoutIds.toast_custom, null)
        val toast = Toast.makeText(context, title, Toast.LENGTH_LONG)
        // Anchors the toast at the bottom center, raised 36 pixels from the bottom edge.
        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, 36)
        // With its view replaced, the toast shows the layout's TextViews, not the title passed to
        // makeText.
        toast.view = view

        val titleText = view.findViewById<TextView>(PaywallIds.custom_toast_tv_title)
        titleText.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val messageText = view.findViewById<TextView>(PaywallIds.custom_toast_tv_message)
        // A null or empty message hides its TextView instead of leaving a blank line.
        if (message.isNullOrEmpty()) {
            messageText.visibility = View.GONE
        } else {
            messageText.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        toast.show()
    }
}
