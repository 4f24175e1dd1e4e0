package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

/**
 * The default [ServiceClientDefinition] implementation.
 */
@JsonClass(generateAdapter = true)
data class DefaultServiceClientDefinition(
    override val baseUrl: String = "",
    override val endpoints: Map<String, Link> = emptyMap(),
    override val extras: NullClientExtras = NullClientExtras(),
    @Transient
    override var headers: Map<String, String> = emptyMap()
) : ServiceClientDefinition
