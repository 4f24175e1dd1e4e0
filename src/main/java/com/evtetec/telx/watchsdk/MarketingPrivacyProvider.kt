/*
 * Supplies the marketing consent value, and a stream whose emissions make WatchSdkReceiver re-read
 * that value.
 */
package com.evtetec.telx.watchsdk

import io.reactivex.Observable

interface MarketingPrivacyProvider {

    fun getPrivacyConsentValue(): String
    fun observeConsentChanges(): Observable<Unit>
}
