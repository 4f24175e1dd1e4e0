/*
 * Resolves the mediaPayloadV5 link from the media section of the given services configuration.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object FetchPayloadV5Link : (Services) -> Link {
    override operator fun invoke(services: Services): Link = services.media.mediaPayloadV5
}
