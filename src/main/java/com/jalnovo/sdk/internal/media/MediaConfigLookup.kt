/*
 * Returns the media section of the service configuration, for anywhere a (Services) ->
 * MediaServiceConfiguration function is expected.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services

internal object MediaConfigLookup : (Services) -> MediaServiceConfiguration {
    override fun invoke(services: Services) = services.media
}
