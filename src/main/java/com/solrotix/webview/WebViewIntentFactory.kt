package com.solrotix.webview

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens [url] in [WebViewActivity]. The flags the activity itself has no
 * argument for travel as extras under their own names; a title overrides the page's title.
 */
object WebViewIntentFactory {

    fun createIntent(
        context: Context,
        url: String,
        launchedForResult: Boolean = false,
        showToolbar: Boolean = false,
        showCloseButton: Boolean = false,
        title: String? = null,
        fromDeepLink: Boolean = false
    ): Intent =
        createIntentWebViewActivity(context, url, overrideTitle = title).apply {
            putExtra("launchedForResult", launchedForResult)
            putExtra("showToolbar", showToolbar)
            putExtra("showCloseButton", showCloseButton)
            putExtra("fromDeepLink", fromDeepLink)
        }
}
