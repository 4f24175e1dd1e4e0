package com.evtetec.extensions

import android.webkit.WebView

/**
 * Execute JavaScript on current WebView, by wrapping the command in a block followed by `void(0);`
 * @param processCommand A fully formed JavaScript command string
 * @param callback Called with the result of the evaluation, when it is not null
 */
fun WebView.executeJavaScript(processCommand: String, callback: (String) -> Unit = {}): Unit =
    evaluateJavascript("{${processCommand}};void(0);") { string ->
        string?.let(callback)
    }

/**
 * Destroy the given webview
 * Remove all page elements from the view hierarchy and clean up.
 */
fun WebView.destroyWebView() {
    // Child views are removed before destroy(). The WebView must not be used after this call.
    removeAllViews()
    destroy()
}
