/*
 * Binds the OmnitureHandler interface to TcOmnitureHandler, built on the injected receiver.
 * provideOmnitureAnalytics then wraps that handler as WebAppAnalyticsOmnitureDependencies.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.webapp.cuento.analyticsomniture.OmnitureHandler
import com.evtetec.webapp.cuento.analyticsomniture.injection.WebAppAnalyticsOmnitureDependencies
import dagger.Module
import dagger.Provides

@Module
class OmnitureModule {

    @Provides
    fun provideOmnitureHandler(
        omnitureReceiver: OmnitureReceiver
    ): OmnitureHandler {
        // The computation scheduler is not passed, so it keeps its default,
        // Schedulers.computation().
        return TcOmnitureHandler(
            omnitureReceiver = omnitureReceiver
        )
    }

    @Provides
    fun provideOmnitureAnalytics(
        omnitureHandler: OmnitureHandler
    ): WebAppAnalyticsOmnitureDependencies {
        return WebAppAnalyticsOmnitureDependencies(
            omnitureHandler = omnitureHandler
        )
    }
}
