package com.solrotix.webview.mobileads

import android.webkit.WebView
import java.util.Collections
import java.util.WeakHashMap

/**
 * MobileAds.registerWebView of play-services-ads 20.6+, which the served ads-lite 19.0.1 lacks: the WebViews
 * registered with the Mobile Ads SDK for its in-app ads (held weakly, read back through [isRegistered]).
 */
object MobileAdsWebViews {
    private val registered: MutableSet<WebView> = Collections.newSetFromMap(WeakHashMap())

    fun registerWebView(webView: WebView) {
        registered.add(webView)
    }

    fun isRegistered(webView: WebView): Boolean = webView in registered
}
