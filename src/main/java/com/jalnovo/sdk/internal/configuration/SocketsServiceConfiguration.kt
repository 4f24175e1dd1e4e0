package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SocketsServiceConfiguration(
    override val client: SocketClientConfiguration = SocketClientConfiguration(),
    override val extras: SocketsExtras = SocketsExtras()
) : ServiceConfiguration
