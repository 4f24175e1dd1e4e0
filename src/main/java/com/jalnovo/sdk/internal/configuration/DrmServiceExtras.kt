package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/** The DRM service's settings: whether media is fetched for PlayReady rather than Widevine. */
@JsonClass(generateAdapter = false)
internal data class DrmServiceExtras(
    val playReadyPreferred: Boolean = false
) : ServiceExtras
