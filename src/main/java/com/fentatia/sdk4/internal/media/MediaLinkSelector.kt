/*
 * Function object returning the media link from the media configuration; the result may be null.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.configuration.Services

internal object MediaLinkSelector : Function1<Services, Link?> {
    override fun invoke(services: Services): Link? {
        return services.media.getMediaLink
    }
}
