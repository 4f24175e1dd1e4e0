/*
 * Builds a supports map for each web app from a shared base plus either the embedded map or the
 * main map, chosen by webApp.embedded.
 */
package com.evtetec.webapp.core.engine.supports

import com.evtetec.webapp.service.api.config.model.WebApp

class EnvironmentSupportsProvider(
    val constantSupports: Map<String, Int> = mapOf(),
    val mainSupports: Map<String, Int> = mapOf(),
    val embeddedSupports: Map<String, Int> = mapOf(),
) : SupportsProvider {
    override fun supportsFor(webApp: WebApp): Map<String, Int> {
        // With map plus, the right side wins on duplicate keys. A constant a=1 with an embedded
        // a=2 gives a=2 for an embedded app.
        return constantSupports + if (webApp.embedded) {
            embeddedSupports
        } else {
            mainSupports
        }
    }
}
