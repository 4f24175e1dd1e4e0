/*
 * Resolves the bifThumbnails link from the media section of the given services configuration.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object BifThumbnailsLink : (Services) -> Link {
    override operator fun invoke(services: Services): Link = services.media.bifThumbnails
}
