package com.evtetec.webapp.core.injection

import com.evtetec.webapp.service.api.config.model.WebApp

/**
 * A dependency injection component for a [WebApp].
 */
interface WebAppComponent {

    /**
     * The ID of the [WebApp].
     */
    val webAppId: String

    /**
     * The [WebApp] of this component.
     */
    val webApp: WebApp

    val webAppKey: String

    /**
     * Assembles a [WebAppComponent] for a single [WebApp].
     */
    interface Builder {

        fun build(): WebAppComponent
    }
}
