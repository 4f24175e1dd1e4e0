/*
 * Dagger module that wires the URL-override feature into the web-app engine. A
 * BranchSettingsRepository is built from the settings in UrlOverrideContext and handed to
 * UrlOverrideBrain. That brain is then provided under the engine's WebAppBrain type and is also
 * passed to UrlOverrideCommandHandler, along with the core component's webAppEngine. The module
 * advertises one capability key, "navigateWebView", through an EnvironmentSupportsProvider.
 */
package com.evtetec.cuento.webapp.urloverride.injection

import com.evtetec.cuento.webapp.urloverride.BranchSettingsRepository
import com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain
import com.evtetec.cuento.webapp.urloverride.UrlOverrideCommandHandler
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.EnvironmentSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase
import dagger.Module
import dagger.Provides

@Module
internal class UrlOverrideModule {

    @Provides
    fun provideBranchSettingsRepository(dependencies: UrlOverrideContext): BranchSettingsRepository {
        return BranchSettingsRepository(dependencies.settings)
    }

    @Provides
    fun provideUrlOverrideBrain(branchSettingsRepository: BranchSettingsRepository): UrlOverrideBrain {
        return UrlOverrideBrain(branchSettingsRepository)
    }

    /**
     * Returns the injected UrlOverrideBrain typed as the engine's base WebAppBrain, so the engine
     * reaches this feature through the base type.
     */
    @Provides
    fun provideEngineBrain(urlOverrideBrain: UrlOverrideBrain): WebAppBrain {
        return urlOverrideBrain
    }

    @Provides
    fun provideCallback(
        urlOverrideBrain: UrlOverrideBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback {
        return UrlOverrideCommandHandler(urlOverrideBrain, webAppSubcomponent.webAppEngine)
    }

    @Provides
    fun provideSupports(): SupportsProvider {
        return EnvironmentSupportsProvider(
            mainSupports = mapOf(
                "navigateWebView" to 1,
            )
        )
    }
}
