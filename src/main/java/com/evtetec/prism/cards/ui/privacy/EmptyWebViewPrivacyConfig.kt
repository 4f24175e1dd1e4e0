/*
 * Fallback privacy config source that logs a notice on the fourth log channel on each fetch, then
 * completes without a value.
 */
package com.evtetec.prism.cards.ui.privacy

import com.evtetec.log.LogRouter
import io.reactivex.Maybe

/**
 * Fallback [WebViewPrivacyConfigSource] that provides no configuration.
 */
object EmptyWebViewPrivacyConfig : WebViewPrivacyConfigSource {

    override fun fetchConfig(): Maybe<String> {
        LogRouter.fourthChannel.log("WebView Privacy Configuration not specified")
        return Maybe.empty()
    }
}
