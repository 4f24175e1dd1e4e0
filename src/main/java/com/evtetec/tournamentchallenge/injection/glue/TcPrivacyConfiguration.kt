/*
 * Supplies consent JavaScript to web views through two interfaces. privacyConfig simply returns
 * fetchConsentJavaScriptCode's result. privacyChanges passes the marketing privacy service's
 * consent-change events straight through.
 */
package com.evtetec.tournamentchallenge.injection.glue

import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.fetchConsentJsCode
import com.evtetec.log.LogRouter
import com.evtetec.webapp.core.privacy.PrivacyProvider
import com.solrotix.webview.privacy.PrivacyConfiguration
import io.reactivex.Maybe
import io.reactivex.Observable

class TcPrivacyConfiguration(private val marketingPrivacyService: MarketingPrivacyService) :
    PrivacyConfiguration, PrivacyProvider {

    override fun fetchConsentJavaScriptCode(): Maybe<String> {
        // The log line runs only after a successful emission; an empty or failed Maybe logs
        // nothing.
        return fetchConsentJsCode(marketingPrivacyService).doAfterSuccess {
            LogRouter.fourthChannel.log("Privacy consent JS code has been sent to the webView.")
        }
    }

    override fun privacyConfig(): Maybe<String> = fetchConsentJavaScriptCode()

    override fun privacyChanges(): Observable<Unit> = marketingPrivacyService.observeConsentChanges()
}
