package com.solrotix.articleviewer.data

import android.webkit.WebView

/**
 * Implementations receive the WebView and apply their setup to it.
 */
interface WebViewConfigurer {

    fun configure(webView: WebView)
}
