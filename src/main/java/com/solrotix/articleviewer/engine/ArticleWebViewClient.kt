/*
 * Turns web view page events into ArticleAction items on an RxJava emitter and decides where a
 * clicked link goes. If the link's http(s) host contains youtube or twitter, it is emitted as
 * OpenUrl and kept out of the web view. Any other link goes to the article loader with an
 * entitlement value read fresh on each click, and the web view still loads it.
 */
package com.solrotix.articleviewer.engine

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solrotix.articleviewer.repository.ArticleLoader

class ArticleWebViewClient(private val emitter : io.reactivex.ObservableEmitter<ArticleAction>,
                           private val repository : ArticleLoader,
                           private val entitlementProvider: () -> String,) : WebViewClient() {

    private val externalUrlRegex = Regex("youtube|twitter", RegexOption.IGNORE_CASE)

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        return if (isExternalLink(uri)) {
            emitter.onNext(ArticleAction.OpenUrl(url))
            true
        } else {
            repository.loadArticle(url, entitlementProvider())
            false
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        emitter.onNext(ArticleAction.Reload)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        emitter.onNext(ArticleAction.PageStarted(view))
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        emitter.onNext(ArticleAction.Close)
        // Returning true tells the framework that the lost renderer was handled, so the app
        // process is not ended.
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            emitter.onNext(ArticleAction.PageLoadError(error))
        }
    }

    /**
     * Checks whether the URI's scheme starts with http and its host matches the external host pattern.
     *
     * @param uri URI where the web page should be redirected to.
     * @return True if the url is an external link.
     */
    private fun isExternalLink(uri: Uri): Boolean = uri.scheme?.startsWith("http", true) == true &&
            externalUrlRegex.containsMatchIn(uri.host.orEmpty())
}
