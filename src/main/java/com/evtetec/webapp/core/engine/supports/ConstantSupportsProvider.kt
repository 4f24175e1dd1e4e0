/*
 * Returns the same supports map, given at construction, for every WebApp, whichever web app asks.
 */
package com.evtetec.webapp.core.engine.supports

import com.evtetec.webapp.service.api.config.model.WebApp

class ConstantSupportsProvider(
    private val supports: Map<String, Int>
) : SupportsProvider {
    override fun supportsFor(webApp: WebApp): Map<String, Int> {
        return supports
    }
}
