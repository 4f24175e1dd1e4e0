package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * The SDK configuration document: every service's client and extras, and values common to all.
 */
@JsonClass(generateAdapter = true)
data class Configuration internal constructor(
    internal val services: Services = Services(),
    val commonValues: Map<String, Any?> = emptyMap()
)
