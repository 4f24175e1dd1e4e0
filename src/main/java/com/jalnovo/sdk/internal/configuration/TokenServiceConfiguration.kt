package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenServiceConfiguration(
    override val client: TokenServiceClientDefinition = TokenServiceClientDefinition(),
    override val extras: TokenExtras = TokenExtras()
) : ServiceConfiguration {
    val exchangeLink: Link
        get() = client.getLink(relationship = "exchange", serviceName = "token")
}
