/*
 * Answers the SDK's privacy hooks: every consent query returns true and URLs pass through
 * unchanged, while injectConsentScriptToWebView fetches a consent script through
 * MarketingPrivacyService and evaluates it in the WebView, holding the pending fetch in a
 * CompositeDisposable until it ends.
 */
package com.evtetec.tournamentchallenge.application

import android.webkit.WebView
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.fetchConsentJsCode
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TcDataPrivacyComplianceProvider @Inject constructor(
    private val marketingPrivacyService: MarketingPrivacyService
) : DataPrivacyComplianceProvider {

    override fun hasConvivaConsent() = true

    override fun hasNielsenConsent() = true

    override fun hasAdobeConsent() = true

    override fun hasConsentModeQueryParam(url: String?): Boolean = true

    private val disposables = CompositeDisposable()

    override fun appendConsentModeToUrl(url: String?): String? = url

    override fun injectConsentScriptToWebView(view: WebView?) {
        // The script's return value is ignored, since the callback is null. The subscription is
        // kept in disposables until it ends.
        var subscription: Disposable? = null
        // A failed fetch is retried once, and a second failure completes without evaluating
        // anything. If the stream ends before subscribe returns, subscription is still null inside
        // doFinally, so no removal happens there.
        subscription = fetchConsentJsCode(marketingPrivacyService).retry(1L).onErrorComplete()
            .doFinally { subscription?.let { disposables.delete(it) } }
            .subscribe { view?.evaluateJavascript(it, null) }
        // Skips a subscription that has already ended, since doFinally could not remove it from
        // the container.
        subscription?.takeUnless { it.isDisposed }?.addTo(disposables)
    }
}
