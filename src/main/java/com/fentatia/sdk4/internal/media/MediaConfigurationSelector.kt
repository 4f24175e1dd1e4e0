/*
 * Function object returning the media service configuration held in a given Services instance.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services

internal object MediaConfigurationSelector : Function1<Services, MediaServiceConfiguration> {
    override fun invoke(services: Services): MediaServiceConfiguration {
        return services.media
    }
}
