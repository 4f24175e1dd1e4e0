package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

/**
 * Configuration for DRM service clients.
 *
 * @property extras - Contains the license endpoints for acquiring DRM licenses.
 */
@JsonClass(generateAdapter = true)
data class DrmClientConfiguration(
    override val baseUrl: String = "",
    override val endpoints: Map<String, Link> = emptyMap(),
    override val extras: DrmClientExtras = DrmClientExtras(),
    @Transient
    override var headers: Map<String, String> = emptyMap()
) : ServiceClientDefinition
