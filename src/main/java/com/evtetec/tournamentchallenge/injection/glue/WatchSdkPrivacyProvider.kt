/*
 * Adapts the marketing privacy service for the watch SDK: the consent value is the data-sharing
 * opt-out flag read on each call, and consent-change events pass straight through.
 */
package com.evtetec.tournamentchallenge.injection.glue

import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider
import io.reactivex.Observable

class WatchSdkPrivacyProvider(private val marketingPrivacyService: MarketingPrivacyService)
    : MarketingPrivacyProvider {
    override fun getPrivacyConsentValue(): String = marketingPrivacyService.getDataSharingOptOutFlag()

    override fun observeConsentChanges(): Observable<Unit> = marketingPrivacyService.observeConsentChanges()
}
