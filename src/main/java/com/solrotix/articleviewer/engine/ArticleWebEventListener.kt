/*
 * Receives page lifecycle, error and named events from the article web view; it is Parcelable, so
 * an implementation can be passed inside a Bundle.
 */
package com.solrotix.articleviewer.engine

import android.os.Parcelable
import android.webkit.WebResourceError
import android.webkit.WebView

interface ArticleWebEventListener : Parcelable {

    fun onEvent(eventName: String)

    fun onPageStarted(view: WebView)

    fun onPageFinished(view: WebView)

    fun onReceivedError(view: WebView, error: WebResourceError)
}
