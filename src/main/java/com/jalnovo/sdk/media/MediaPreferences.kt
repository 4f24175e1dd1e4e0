package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.configuration.media.Protocol

/**
 * A client MediaPreferences model.
 *
 * @property preferredMediaQuality The preferred [MediaQuality] of the player.
 * @property preferredAudioType The preferred [AudioType] of the player.
 * @property preferredEncryptionMode The preferred [EncryptionMode] of the player.
 * @property preferredProtocol The preferred [Protocol] of the player.
 * @property preferredFrameRate The preferred frame rate of the player.
 * @property preferredResolution The preferred [VideoResolution] of the player.
 * @property preferredAdPartner The preferred ad partner.
 * @property qcPlaybackExperienceContext The quality control playback experience context.
 * @property forceNetworkPlayback Whether network playback is forced.
 * @property preferredCodec The preferred supported codec of the player.
 */
@Keep
data class MediaPreferences(
    val preferredMediaQuality: MediaQuality?,
    val preferredAudioType: AudioType?,
    val preferredEncryptionMode: EncryptionMode?,
    val preferredProtocol: Protocol?,
    val preferredFrameRate: Double?,
    val preferredResolution: VideoResolution?,
    val preferredAdPartner: String?,
    val qcPlaybackExperienceContext: String?,
    val forceNetworkPlayback: Boolean?,
    val preferredCodec: SupportedCodec?
)
