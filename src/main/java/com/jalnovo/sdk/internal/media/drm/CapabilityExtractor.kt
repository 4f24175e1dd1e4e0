/*
 * Maps a capability response to its capability field, so a chain can pass on the Capability alone.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.media.drm.Capability
import com.jalnovo.sdk.media.drm.CapabilityResponse

internal object CapabilityExtractor : (CapabilityResponse) -> Capability {
    override fun invoke(capabilityResponse: CapabilityResponse): Capability {
        return capabilityResponse.capability
    }
}
