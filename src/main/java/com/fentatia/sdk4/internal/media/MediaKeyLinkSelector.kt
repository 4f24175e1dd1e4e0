/*
 * Selects the media section's key link from the available services. The object holds no state, so
 * one instance is shared.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object MediaKeyLinkSelector : Function1<Services, Link> {

    override fun invoke(services: Services): Link {
        return services.media.silkKey
    }
}
