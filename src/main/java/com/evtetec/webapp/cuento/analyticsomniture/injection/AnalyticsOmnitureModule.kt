package com.evtetec.webapp.cuento.analyticsomniture.injection

import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.cuento.analyticsomniture.AnalyticsOmnitureEngine

/**
 * Dependency injection module that provides a fully-formed [AnalyticsOmnitureEngine].
 */
class AnalyticsOmnitureModule {

    /**
     * Provides the [AnalyticsOmnitureEngine]
     */
    fun provideEngine(dependencies: WebAppAnalyticsOmnitureDependencies): WebAppBrain {
        // Each call builds a new engine around the handler taken as-is from the dependencies.
        return AnalyticsOmnitureEngine(
            omnitureHandler = dependencies.omnitureHandler
        )
    }
}
