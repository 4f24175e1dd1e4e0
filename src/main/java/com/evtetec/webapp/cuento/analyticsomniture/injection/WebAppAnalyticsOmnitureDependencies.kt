package com.evtetec.webapp.cuento.analyticsomniture.injection

import com.evtetec.webapp.cuento.analyticsomniture.OmnitureHandler

/**
 * Dependencies required by the [AnalyticsOmnitureModule]
 *
 * @param omnitureHandler The [OmnitureHandler] used to resolve urls
 */
data class WebAppAnalyticsOmnitureDependencies(
    val omnitureHandler: OmnitureHandler
)
