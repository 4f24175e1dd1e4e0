package com.evtetec.webapp.core.injection

import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.core.lifecycle.WebAppLifetime
import com.evtetec.webapp.service.config.WebAppConfigService
import com.evtetec.webapp.service.injection.WebAppServiceDependencies

/**
 * The gateway is built from the config service and app version. The lifetime wraps that same
 * gateway.
 */
class WebAppServiceModule {

    /**
     * Creates the [WebAppGateway] from the config service and the app version
     *
     */
    fun provideWebAppGateway(webAppConfigService: WebAppConfigService, dependencies: WebAppServiceDependencies): WebAppGateway
            = WebAppGateway(webAppConfigService, dependencies.appVersion)

    /**
     * Creates the [WebAppLifetime] for the [WebAppGateway]
     *
     */
    fun provideWebAppLifetime(webAppGateway: WebAppGateway): WebAppLifetime
            = WebAppLifetime(webAppGateway)
}
