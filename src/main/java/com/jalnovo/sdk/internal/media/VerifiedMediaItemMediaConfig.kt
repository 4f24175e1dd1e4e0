/*
 * Returns the media section of the given services configuration, as a function object from
 * Services to MediaServiceConfiguration.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services

/**
 * Configuration for verified media item Media
 */
internal object VerifiedMediaItemMediaConfig : (Services) -> MediaServiceConfiguration {
    override operator fun invoke(services: Services) = services.media
}
