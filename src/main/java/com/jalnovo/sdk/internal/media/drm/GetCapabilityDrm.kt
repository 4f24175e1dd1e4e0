/*
 * Selector that takes the services configuration and returns its DRM service configuration.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.configuration.DrmServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services

internal object GetCapabilityDrm : (Services) -> DrmServiceConfiguration {
    override fun invoke(services: Services) = services.drm
}
