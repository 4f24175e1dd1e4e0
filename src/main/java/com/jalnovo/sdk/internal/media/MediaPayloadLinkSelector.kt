/*
 * Returns the getMediaLink entry of the media configuration as the link used to fetch a media
 * payload.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object MediaPayloadLinkSelector : (Services) -> Link {
    override fun invoke(services: Services) = services.media.getMediaLink
}
