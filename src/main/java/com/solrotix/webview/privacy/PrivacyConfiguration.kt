package com.solrotix.webview.privacy

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Privacy settings of the web views: the consent JavaScript to run in a page, and when the user's
 * consent changes.
 */
interface PrivacyConfiguration {

    fun fetchConsentJavaScriptCode(): Maybe<String>

    fun privacyChanges(): Observable<Unit>

    /**
     * The consent code now, then again after each privacy change; nothing when there is no code.
     */
    fun consent(): Observable<String> =
        privacyChanges()
            .startWith(Unit)
            .concatMapMaybe { fetchConsentJavaScriptCode() }
}
