package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MediaServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: MediaServiceExtras = MediaServiceExtras()
) : ServiceConfiguration {
    val getMediaLink: Link
        get() = client.getLink(relationship = "mediaPayload", serviceName = "media")

    val getBookmarkLink: Link
        get() = client.getLink(relationship = "getPlayhead", serviceName = "media")

    val mediaPayload: Link
        get() = getMediaLink

    val mediaPayloadV5: Link
        get() = client.getLink(relationship = "mediaPayloadV5", serviceName = "media")

    val bifThumbnail: Link
        get() = client.getLink(relationship = "bifThumbnail", serviceName = "media")

    val bifThumbnails: Link
        get() = client.getLink(relationship = "bifThumbnails", serviceName = "media")

    val silkKey: Link
        get() = client.getLink(relationship = "silkKey", serviceName = "media")

    val playhead: Link
        get() = getBookmarkLink

    val playbackEncryptionDefault: String
        get() = extras.playbackEncryptionDefault

    val mediaQualityDefault: String
        get() = extras.mediaQualityDefault

    val defaultPlaylistType: PlaylistType
        get() = extras.defaultPlaylistType

    val isContentAccessRestricted: Boolean
        get() = extras.isContentAccessRestricted

    val securityCheckRequirements: SecurityCheckRequirements
        get() = extras.securityCheckRequirements
}
