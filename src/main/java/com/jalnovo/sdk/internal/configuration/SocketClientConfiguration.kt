/*
 * Holds a socket client's base URL, named endpoint links and extras from configuration JSON;
 * headers stay out of JSON and start empty.
 */
package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SocketClientConfiguration(
    override val baseUrl: String = "",
    override val endpoints: Map<String, Link> = mapOf(),
    override val extras: SocketsClientExtras = SocketsClientExtras(),
    @Transient override var headers: Map<String, String> = emptyMap()
) : ServiceClientDefinition
