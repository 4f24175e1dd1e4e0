package com.evtetec.prism.cards.ui.privacy

import io.reactivex.Maybe

/**
 * Supplies the WebView privacy configuration.
 */
interface WebViewPrivacyConfigSource {

    /**
     * Fetches the privacy configuration.
     *
     * @return the configuration as a string, or an empty result when there is none
     */
    fun fetchConfig(): Maybe<String>
}
