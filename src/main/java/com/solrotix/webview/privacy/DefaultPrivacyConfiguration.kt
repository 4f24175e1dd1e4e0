package com.solrotix.webview.privacy

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * No privacy settings: no consent code is sent to pages and consent never changes.
 */
object DefaultPrivacyConfiguration : PrivacyConfiguration {

    override fun fetchConsentJavaScriptCode(): Maybe<String> = Maybe.empty()

    override fun privacyChanges(): Observable<Unit> = Observable.empty()
}
