/*
 * Implements PrivacyProvider with no configuration: each call logs a notice on the fourth log
 * channel and returns a source that completes without emitting anything.
 */
package com.evtetec.webapp.core.privacy

import com.evtetec.log.LogRouter
import io.reactivex.Maybe
import io.reactivex.Observable

internal object EmptyPrivacyProvider : PrivacyProvider {
    override fun privacyConfig(): Maybe<String> {
        LogRouter.fourthChannel.log("WebView Privacy Configuration not specified")
        return Maybe.empty()
    }

    override fun privacyChanges(): Observable<Unit> {
        LogRouter.fourthChannel.log("WebView Privacy Configuration not specified")
        return Observable.empty()
    }
}
