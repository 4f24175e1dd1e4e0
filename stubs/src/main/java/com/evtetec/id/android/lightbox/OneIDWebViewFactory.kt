// Stand-in for the OneID sign-in SDK's web view factory (com.evtetec.id.android.lightbox.OneIDWebViewFactory), not served:
// holds the one lightbox web view once created.
package com.evtetec.id.android.lightbox

import android.content.Context

class OneIDWebViewFactory {
    @Volatile
    private var webView: LightboxWebView? = null

    fun create(context: Context): LightboxWebView =
        synchronized(this) { webView ?: LightboxWebView(context.applicationContext).also { webView = it } }

    fun getOneIDWebView(): LightboxWebView? = webView
}
