/*
 * Plugs an OmnitureHandler into the WebAppBrain url hook: every url goes to resolveUrl, and the
 * initialization and embedded flags are ignored.
 */
package com.evtetec.webapp.cuento.analyticsomniture

import com.evtetec.webapp.core.engine.brains.WebAppBrain

import io.reactivex.Single

/**
 * Engine brain that resolves urls through the [OmnitureHandler]
 */
internal class AnalyticsOmnitureEngine(
    private val omnitureHandler: OmnitureHandler
) : WebAppBrain() {
    override fun modifyUrl(url: String, initialization: Boolean, embedded: Boolean): Single<String> {
        return omnitureHandler.resolveUrl(url)
    }
}
