package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MediaServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration {
    val getMediaLink: Link
        get() = client.getLink(relationship = "mediaPayload", serviceName = "media")

    val getBookmarkLink: Link
        get() = client.getLink(relationship = "getPlayhead", serviceName = "media")
}
