/*
 * Single-method interface, so a lambda can apply settings to a WebView.
 */
package com.solrotix.articleviewer.data

import android.webkit.WebView

fun interface WebViewConfigurer {

    fun configure(webView: WebView)
}
