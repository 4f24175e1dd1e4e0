/*
 * Function object returning the DRM service configuration held in a given Services instance.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.configuration.DrmServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services

internal object DrmConfigurationSelector : Function1<Services, DrmServiceConfiguration> {
    override fun invoke(services: Services): DrmServiceConfiguration {
        return services.drm
    }
}
