package com.evtetec.webapp.core.engine

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Override the behaviors of WebView to force "before unload" events inside
 * a webapp to trigger immediately without showing a warning or blocking UI.
 */
class BeforeUnloadChromeClient : WebChromeClient() {
    override fun onJsBeforeUnload(
        webView: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // Confirming lets the unload proceed, and returning true tells the WebView the prompt was
        // handled, so no dialog appears.
        result.confirm()
        return true
    }
}
