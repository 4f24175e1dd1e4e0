/*
 * Picks the getBookmarkLink entry of the media service configuration as the playhead link.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

/**
 * Link for fetching media playheads
 */
internal object PlayheadLink : (Services) -> Link {
    override operator fun invoke(services: Services): Link = services.media.getBookmarkLink
}
