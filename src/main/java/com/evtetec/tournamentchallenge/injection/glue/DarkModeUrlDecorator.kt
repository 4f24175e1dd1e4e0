/*
 * Adds an appearance=dark query parameter to URLs whose host matches one of the injected domains
 * and returns other URLs unchanged. applyDarkMode parses the URL once to test the host, and
 * appendQueryParams parses it again to add the parameter.
 */
package com.evtetec.tournamentchallenge.injection.glue

import com.evtetec.extensions.hostMatchesAny
import com.evtetec.extensions.parseUri
import com.evtetec.extensions.toUriWithParams
import com.solrotix.webview.darkmode.DarkModeConfiguration
import javax.inject.Inject

class DarkModeUrlDecorator @Inject constructor(
        private val espnDomains: List<String>
): DarkModeConfiguration() {

    override fun applyDarkMode(url: String?): String? {
        // Null and empty input are returned as given, so parseUri never receives them.
        if (url.isNullOrEmpty()) return url

        return if (parseUri(url).hostMatchesAny(espnDomains)) {
            // How an existing appearance parameter is treated depends on toUriWithParams.
            appendQueryParams(url, mapOf("appearance" to "dark"))
        } else {
            url.toString()
        }
    }

    fun appendQueryParams(url: String, queryParams: Map<String, String>): String {
        return parseUri(url)
                .toUriWithParams(queryParams)
                .toString()
    }

}
