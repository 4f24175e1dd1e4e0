/*
 * Turns WebView callbacks into WebAppAction events on the emitter that the engine supplies, and
 * reports load errors to analytics through the courier. A page start emits Retry and a page finish
 * emits ClearCache. Navigation to a valid URL that the web app does not match is sent to the
 * system browser instead.
 */
package com.evtetec.webapp.core.engine

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evtetec.courier.BaseCourier
import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.core.analytics.WebViewError
import com.evtetec.webapp.core.engine.WebAppAction.ClearCache
import com.evtetec.webapp.core.engine.WebAppAction.Retry
import com.evtetec.webapp.core.engine.WebAppAction.StartSystemBrowser
import com.evtetec.webapp.service.api.config.model.WebApp
import io.reactivex.Emitter

internal class WebAppViewClient(
    private val emitter: Emitter<WebAppAction>,
    private val webApp: WebApp,
    private val webAppGateway: WebAppGateway,
    private val courier: BaseCourier
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        emitter.onNext(Retry)
    }

    override fun onPageFinished(view: WebView, url: String) {
        emitter.onNext(ClearCache)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString().orEmpty()
        // Returning true cancels the WebView load. A null request gives an empty string, which
        // fails isUrl, so the WebView goes ahead with the load.
        return if (url.isUrl && !webAppGateway.matchesAnyUrl(webApp, url)) {
            emitter.onNext(StartSystemBrowser(url))
            true
        } else {
            false
        }
    }

    /**
     * Both error overloads only report the description, which may be null; neither one emits an
     * event.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val description = error?.description?.toString()
        courier.submit(WebViewError(description))
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        courier.submit(WebViewError(description))
    }
}
