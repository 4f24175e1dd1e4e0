/*
 * Returns the drm section of the given services configuration, as a function object from Services
 * to DrmServiceConfiguration.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.configuration.DrmServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services

/**
 * Configuration for verified media item DRM
 */
internal object VerifiedMediaItemDrmConfig : (Services) -> DrmServiceConfiguration {
    override operator fun invoke(services: Services) = services.drm
}
