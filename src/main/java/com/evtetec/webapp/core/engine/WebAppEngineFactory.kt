/*
 * Holds everything a WebAppEngine needs and passes it on in create(). Each call builds a new
 * engine, but every engine shares the same dependency instances held here, such as the courier and
 * lifetime. The factory adds no logic of its own.
 */
package com.evtetec.webapp.core.engine

import com.evtetec.courier.BaseCourier
import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.core.darkmode.DarkModeConfiguration
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands
import com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher
import com.evtetec.webapp.core.lifecycle.WebAppLifetime
import com.evtetec.webapp.core.privacy.PrivacyProvider
import com.evtetec.webapp.service.api.config.model.WebApp

class WebAppEngineFactory(
    private val webAppCallbackHandler: WebAppMessageBridge,
    private val webAppCommandsHandler: WebAppCommandsDispatcher,
    private val webAppBrainHandler: WebAppBrainHandler,
    private val coreCommands: CoreWebAppCommands,
    private val webApp: WebApp,
    private val webViewConfiguration: WebViewConfiguration,
    private val darkModeConfiguration: DarkModeConfiguration,
    private val webAppLifetime: WebAppLifetime,
    private val courier: BaseCourier,
    private val privacyConfiguration: PrivacyProvider,
    private val webAppGateway: WebAppGateway
) {
    /**
     * The arguments up to privacyConfiguration are positional, so they must keep the engine
     * constructor's order. Here webApp comes before webAppLifetime and webViewConfiguration, which
     * differs from the factory's own parameter order. The last two are named.
     */
    fun create(): WebAppEngine =
        WebAppEngine(
            webAppCallbackHandler,
            webAppCommandsHandler,
            webAppBrainHandler,
            webApp,
            webAppLifetime,
            webViewConfiguration,
            darkModeConfiguration,
            courier,
            privacyConfiguration,
            coreCommands = coreCommands,
            webAppGateway = webAppGateway
        )
}
