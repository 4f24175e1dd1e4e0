/*
 * Returns the bifThumbnail link from the media section of the service configuration.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object BifThumbnailLinkSelector : (Services) -> Link {
    override fun invoke(services: Services) = services.media.bifThumbnail
}
