/*
 * WebView client that hands every request to a WebViewAssetLoader and logs failed loads with the
 * error and request URL.
 */
package com.fentatia.player.subtitle.customfont

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import timber.log.Timber

class LocalContentWebViewClient(private val assetLoader: WebViewAssetLoader) : WebViewClientCompat() {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        // Reading a compat error's code or description without the matching WebView feature is
        // unsupported, so the error's toString() is logged instead; errorCode is therefore an Int
        // or a String.
        val errorCode =
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
                error.errorCode
            } else {
                error.toString()
            }
        val description = if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION)) {
            error.description
        } else {
            error.toString()
        }

        Timber.e("WebSubtitleView error $errorCode $description , request was ${request.url}")

        // The default handling still runs after logging.
        super.onReceivedError(view, request, error)
    }

    /**
     * The asset loader returns null for URLs it does not serve, which lets the WebView load them
     * as usual.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? =
        assetLoader.shouldInterceptRequest(request.url)
}
