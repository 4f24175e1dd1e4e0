package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.configuration.media.Protocol
import com.squareup.moshi.JsonClass

/**
 * The media service's settings: the scenario defaults (encryption and quality, joined as
 * "encryption-quality"), the playlist type a fetched item prefers, the resolutions and protocol
 * asked for when the caller names none, the ad partner of ad-partner playback, and the Widevine
 * checks the playback selection follows.
 */
@JsonClass(generateAdapter = false)
internal data class MediaServiceExtras(
    val playbackEncryptionDefault: String = "ctr",
    val mediaQualityDefault: String = "regular",
    val defaultPlaylistType: PlaylistType = PlaylistType.COMPLETE,
    val resolutionDefaults: List<String>? = null,
    val playlistUrlHttpProtocolDefault: Protocol? = null,
    val adPartner: String? = null,
    val isContentAccessRestricted: Boolean = false,
    val securityCheckRequirements: SecurityCheckRequirements = SecurityCheckRequirements()
) : ServiceExtras

/** The device checks playback selection follows. */
@JsonClass(generateAdapter = false)
internal data class SecurityCheckRequirements(
    val widevine: WidevineSecurityCheck = WidevineSecurityCheck()
)

/**
 * Whether Widevine-dependent attributes (codecs, HDR, Atmos) are asked for at all, and the lowest
 * device security level that gets them.
 */
@JsonClass(generateAdapter = false)
internal data class WidevineSecurityCheck(
    val enabled: Boolean = false,
    val minimumSecurityLevel: WidevineSecurityLevel = WidevineSecurityLevel.level1
)
