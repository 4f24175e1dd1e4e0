/*
 * Finds one web app in the configured list and returns it as a Maybe. The Maybe succeeds with the
 * first entry that passes both the lookup predicate and the minimum app version check, and
 * completes empty when no entry does. The home, id and URL lookups differ only in that predicate.
 */
package com.evtetec.webapp.core

import com.evtetec.log.LogRouter
import com.evtetec.model.core.NestedInt
import com.evtetec.model.core.NestedIntParser
import com.evtetec.webapp.service.api.config.model.WebApp
import com.evtetec.webapp.service.config.WebAppConfigService
import io.reactivex.Maybe

class WebAppGateway(private val configService: WebAppConfigService, private val appVersion: NestedInt) {
    fun homeWebApp() = webAppFrom { it.isLaunchable() }

    fun webAppFromId(id: String) = webAppFrom { webApp -> webApp.id == id }

    fun webAppFromUrl(url: String) = webAppFrom { webApp -> matchesAnyUrl(webApp, url) }

    /**
     * The predicate runs before the version check, and list order decides between several matches.
     */
    private fun webAppFrom(predicate: (WebApp) -> Boolean): Maybe<WebApp> =
            configService.getWebApps().flatMapMaybe { webApps ->
                Maybe.create<WebApp> { emitter ->
                    webApps.firstOrNull { predicate(it) && it.isSupportedApp() }
                            ?.let { emitter.onSuccess(it) }
                            ?: emitter.onComplete()
                }
            }

    private fun WebApp.isLaunchable() = !embedded && !homeUrl.isNullOrEmpty()

    private fun WebApp.isSupportedApp() = meetsMinimumVersion()

    /**
     * Each pattern is compiled on every call and may match any part of the URL; a web app with no
     * patterns never matches.
     */
    fun matchesAnyUrl(webApp: WebApp, url: String) = webApp.urlPatterns.any { Regex(it).containsMatchIn(url) }

    private fun WebApp.meetsMinimumVersion(): Boolean {
        try {
            // A missing minimum version counts as supported.
            return minimumAppVersion?.let { version ->
                appVersion >= NestedIntParser.parse(version)
            } ?: true
        } catch (e: IllegalArgumentException) {
            // An unparsable minimum version counts as unsupported
            LogRouter.secondChannel.log("Can't parse WebApp.minimumAppVersion: $minimumAppVersion")
            return false
        }
    }
}
