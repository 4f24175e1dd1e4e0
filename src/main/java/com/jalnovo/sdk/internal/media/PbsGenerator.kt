/*
 * Builds the playback-selection request and a scenario string from a media descriptor, service
 * configuration and device capabilities. generatePlaybackSelectionAttributes first decides whether
 * Widevine is allowed. That decision controls which codec, audio and HDR attributes are added and
 * whether resolution is capped. It then fills protocol, frame rate, ad, context, ad-tracking and
 * slug fields, and returns the builder unbuilt. generateScenario is independent and joins the
 * encryption and quality preferences.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.advertising.AdvertisingIdProvider
import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.jalnovo.sdk.internal.configuration.WidevineSecurityLevel
import com.jalnovo.sdk.media.AssetInsertionStrategy
import com.jalnovo.sdk.media.AudioType
import com.jalnovo.sdk.media.HdcpSecurityLevel
import com.jalnovo.sdk.media.MediaCapabilitiesProvider
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaPlaybackSelectionPayload
import com.jalnovo.sdk.media.PlaybackInitiationContext
import com.jalnovo.sdk.media.ResolutionMax
import com.jalnovo.sdk.media.VideoResolution
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import javax.inject.Inject

/**
 * mediaCapabilitiesProvider may be null, and then every device-derived value below is null too.
 * That makes the level1 device check fail and passes nulls to the builder.
 */
class PbsGenerator @Inject constructor(
    private val mediaCapabilitiesProvider: MediaCapabilitiesProvider?,
    private val advertisingIdProvider: AdvertisingIdProvider
) {

    @Throws(MediaCodecUtil.DecoderQueryException::class, NoSuchFieldException::class)
    internal fun generatePlaybackSelectionAttributes(
        descriptor: MediaDescriptor,
        configuration: MediaServiceConfiguration,
        allowL1: Boolean
    ): MediaPlaybackSelectionPayload.Builder {

        val mediaPlaybackSelectionPayloadBuilder = MediaPlaybackSelectionPayload.Builder()

        // assign Widevine security level
        val deviceLevel = mediaCapabilitiesProvider?.widevineSecurityLevel
        // && binds tighter than ||, so this holds when the configured minimum is level3, or when
        // the device is level1 and allowL1 is true. For example, minimum level1, device level1 and
        // allowL1 false gives false.
        val allowedSecurityLevel = configuration.securityCheckRequirements.widevine.minimumSecurityLevel == WidevineSecurityLevel.level3 ||
                deviceLevel == WidevineSecurityLevel.level1 && allowL1
        // Restricted content turns off Widevine-dependent attributes even when the security level
        // check passes.
        val allowWidevine = allowedSecurityLevel && !configuration.isContentAccessRestricted

        // assign Widevine dependent attributes
        if(configuration.securityCheckRequirements.widevine.enabled) {
            if (allowWidevine) {
                val hdcpSecurityLevel = mediaCapabilitiesProvider?.hdcpSecurityLevel
                val supportsDolbyAtmos = mediaCapabilitiesProvider?.supportsAtmos()
                val preferredAudioType = descriptor.mediaPreferences?.preferredAudioType

                // A preferred codec replaces the device's whole supported codec list, and the
                // multi-variant flag is passed in both cases.
                descriptor.mediaPreferences?.preferredCodec?.let {
                    mediaPlaybackSelectionPayloadBuilder.codecs(listOf(it), mediaCapabilitiesProvider?.supportsMultiCodecMultiVariant())
                } ?: mediaPlaybackSelectionPayloadBuilder.codecs(mediaCapabilitiesProvider?.supportedCodecs, mediaCapabilitiesProvider?.supportsMultiCodecMultiVariant())

                // A null Atmos support value counts as unsupported, so Atmos is requested only
                // when the device reports support and the user prefers it.
                if (supportsDolbyAtmos == true && preferredAudioType == AudioType.atmos) {
                    mediaPlaybackSelectionPayloadBuilder.audioTypes(AudioType.atmos)
                }

                // Unknown HDCP is treated the same as enhanced when deciding whether to send HDR
                // types.
                if(hdcpSecurityLevel == HdcpSecurityLevel.enhanced || hdcpSecurityLevel == HdcpSecurityLevel.unknown){
                    mediaPlaybackSelectionPayloadBuilder.hdrTypes(mediaCapabilitiesProvider?.supportedHdrTypes)
                }
            } else {
                // The 720p cap stays in place because the block below skips the preferred
                // resolution whenever Widevine is enabled but not allowed.
                mediaPlaybackSelectionPayloadBuilder.resolution(VideoResolution(listOf(ResolutionMax.res1280x720)))
            }
        }

        // assign Widevine-independent attributes
        if(allowWidevine || !configuration.securityCheckRequirements.widevine.enabled) {
            descriptor.mediaPreferences?.preferredResolution?.let {
                mediaPlaybackSelectionPayloadBuilder.resolution(it)
            }
        }

        // Configured defaults apply only when no resolution has been set so far, and an empty
        // default list is ignored.
        if(mediaPlaybackSelectionPayloadBuilder.getResolution() == null){
            configuration.extras.resolutionDefaults?.takeIf { it.isNotEmpty() }?.let {
                mediaPlaybackSelectionPayloadBuilder.resolution(VideoResolution.fromStrings(it))
            }
        }

        // The descriptor preference wins over the configured default, and if both are null no
        // protocol is sent.
        val preferredProtocol = descriptor.mediaPreferences?.preferredProtocol ?: configuration.extras.playlistUrlHttpProtocolDefault
        if(preferredProtocol != null){
            mediaPlaybackSelectionPayloadBuilder.protocol(preferredProtocol)
        }

        descriptor.mediaPreferences?.preferredFrameRate?.let {
            mediaPlaybackSelectionPayloadBuilder.frameRates(it.toDouble())
        }

        // For ADPARTNER, the partner comes from the preference, then the configuration, then
        // "adengine". The strategy sent is NONE instead.
        if (descriptor.assetInsertionStrategy == AssetInsertionStrategy.ADPARTNER) {
            mediaPlaybackSelectionPayloadBuilder
                .ads(if (descriptor.mediaPreferences?.preferredAdPartner != null) descriptor.mediaPreferences?.preferredAdPartner else configuration.extras.adPartner ?: "adengine")
                .assetInsertionStrategy(AssetInsertionStrategy.NONE)
        } else {
            mediaPlaybackSelectionPayloadBuilder.assetInsertionStrategy(descriptor.assetInsertionStrategy)
        }

        // A missing initiation context defaults to online.
        mediaPlaybackSelectionPayloadBuilder.playbackInitializationContext(descriptor.playbackInitiationContext ?: PlaybackInitiationContext.online)
        mediaPlaybackSelectionPayloadBuilder.playbackSelectionAdTracking(advertisingIdProvider.limitAdTrackingEnabled, advertisingIdProvider.id)
        mediaPlaybackSelectionPayloadBuilder.slugDuration(mediaCapabilitiesProvider?.slugDuration)

        return mediaPlaybackSelectionPayloadBuilder
    }

    internal fun generateScenario(
        descriptor: MediaDescriptor,
        configuration: MediaServiceConfiguration
    ) : String {

        val encryption = descriptor.mediaPreferences?.preferredEncryptionMode?.toString() ?: configuration.playbackEncryptionDefault
        val quality = descriptor.mediaPreferences?.preferredMediaQuality?.toString() ?: configuration.mediaQualityDefault

        // A blank override is ignored; otherwise encryption "a" and quality "b" give "a-b".
        return descriptor.baseDeviceCapabilityOverride?.takeIf { it.isNotBlank() } ?: "$encryption-$quality"
    }
}
