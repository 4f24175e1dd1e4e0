package com.fentatia.player.util

import android.webkit.WebView
import timber.log.Timber

/** Whether the device's WebView can be used (it may be missing, disabled or updating). */
interface WebViewUtils {
    fun isWebViewEnabled(): Boolean
}

/** Asks the platform for the current WebView package. */
object WebUtils : WebViewUtils {
    override fun isWebViewEnabled(): Boolean = try {
        WebView.getCurrentWebViewPackage()?.applicationInfo?.enabled == true
    } catch (e: Exception) {
        Timber.w(e, "WebView unavailable")
        false
    }
}
