/*
 * Contract for choosing, for each WebApp, which feature names are reported as supported and with
 * what integer value.
 */
package com.evtetec.webapp.core.engine.supports

import com.evtetec.webapp.service.api.config.model.WebApp

interface SupportsProvider {
    fun supportsFor(webApp: WebApp): Map<String, Int>
}
