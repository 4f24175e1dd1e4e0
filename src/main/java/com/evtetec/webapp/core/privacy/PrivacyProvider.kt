package com.evtetec.webapp.core.privacy

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Supplies the WebView privacy configuration and signals whenever a privacy value changes.
 */
interface PrivacyProvider {
    /**
     * Returns a Maybe for the privacy configuration.
     */
    fun privacyConfig(): Maybe<String>

    /**
     * Returns an Observable that emits Unit any time that any of the privacy signal values have updated.
     */
    fun privacyChanges(): Observable<Unit>
}
