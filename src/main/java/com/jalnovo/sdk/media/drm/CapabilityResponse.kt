package com.jalnovo.sdk.media.drm

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The DRM service's answer to a Widevine capability request: the [capability] it grants.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CapabilityResponse(
    val capability: Capability
)
