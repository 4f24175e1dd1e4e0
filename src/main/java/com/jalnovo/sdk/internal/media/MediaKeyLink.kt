package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object MediaKeyLink : (Services) -> Link {
    /**
     * Resolves the media key endpoint from the media services configuration.
     */
    override operator fun invoke(services: Services): Link = services.media.silkKey
}
