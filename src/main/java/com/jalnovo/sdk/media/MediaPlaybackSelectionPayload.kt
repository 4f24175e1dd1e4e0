/*
 * Assembles a playback selection request: chainable Builder setters store optional fields, each
 * returning the same builder through apply, and build() packs them into
 * PlaybackSelectionProperties with attributes, tracking and ad tracking sections. Setters may be
 * called in any order and repeated, with the last call winning. No field is required, so anything
 * left unset reaches the payload as null.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.advertising.LimitAdTrackingEnabled
import com.jalnovo.sdk.configuration.media.Protocol
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaPlaybackSelectionPayload(
    val playback: PlaybackSelectionProperties
) {
    /**
     * Every field starts as null. build reads the current values without resetting them, so one
     * builder can produce several payloads.
     */
    class Builder {
        private var ads: String? = null
        private var assetInsertionStrategy: AssetInsertionStrategy? = null
        private var audioTypes: List<AudioType>? = null
        private var codecs: CodecAttributes? = null
        private var frameRates: List<Double>? = null
        private var hdrTypes: List<HdrType>? = null
        private var playbackInitializationContext: PlaybackInitiationContext? = null
        private var playbackSelectionAdTracking: PlaybackSelectionAdTracking? = null
        private var playbackSessionId: String? = null
        private var protocol: Protocol? = null
        private var resolution: VideoResolution? = null
        private var slugDuration: SlugDuration? = null

        fun ads(adPartner: String?) = apply { this.ads = adPartner }

        fun assetInsertionStrategy(assetInsertionStrategy: AssetInsertionStrategy?) =
                apply { this.assetInsertionStrategy = assetInsertionStrategy }

        /**
         * Calling this with no arguments stores an empty list, not null.
         */
        fun audioTypes(vararg audioTypes: AudioType) = apply { this.audioTypes = audioTypes.toList() }

        fun build(): MediaPlaybackSelectionPayload {
            // The slug duration survives only for the SGAI or SSAI strategies. For example,
            // setting a slug duration while the strategy is null or another value yields a null
            // slugDuration attribute.
            val slugDuration = when (assetInsertionStrategy) {
                AssetInsertionStrategy.SGAI, AssetInsertionStrategy.SSAI -> slugDuration
                else -> null
            }
            // The first eight attributes are passed by position and must follow the
            // PlaybackSelectionAttributes constructor order. The strategy is sent as its toString
            // text, or null when unset.
            return MediaPlaybackSelectionPayload(
                PlaybackSelectionProperties(
                    attributes = PlaybackSelectionAttributes(
                        audioTypes,
                        hdrTypes,
                        resolution,
                        codecs,
                        protocol,
                        ads,
                        frameRates,
                        assetInsertionStrategy?.toString(),
                        playbackInitializationContext = playbackInitializationContext,
                        slugDuration = slugDuration
                    ),
                    tracking = PlaybackSelectionTracking(playbackSessionId),
                    adTracking = playbackSelectionAdTracking
                )
            )
        }

        fun codecs(
                supportedCodecs: List<SupportedCodec>?,
                supportsMultiCodecMultiVariantPlaylist: Boolean?
        ) = apply {
            // Each call replaces the codec attributes entirely. Passing nulls still creates a
            // CodecAttributes object rather than clearing the field.
            this.codecs = CodecAttributes(supportedCodecs, supportsMultiCodecMultiVariantPlaylist)
        }

        fun frameRates(vararg frameRates: Double) = apply { this.frameRates = frameRates.asList() }

        fun hdrTypes(hdrTypes: List<HdrType>?) = apply {
            // A null or empty list leaves any earlier value in place, unlike the other setters, so
            // hdrTypes cannot be cleared once it is set.
            if (!hdrTypes.isNullOrEmpty())
                this.hdrTypes = hdrTypes
        }

        fun playbackInitializationContext(
            playbackInitializationContext: PlaybackInitiationContext?
        ) = apply {
            this.playbackInitializationContext = playbackInitializationContext
        }

        fun playbackSelectionAdTracking(
                limitAdTrackingEnabled: LimitAdTrackingEnabled,
                deviceAdId: String?
        ) = apply {
            // The ad tracking section exists only if this setter is called; otherwise adTracking
            // stays null in the payload.
            this.playbackSelectionAdTracking = PlaybackSelectionAdTracking(
                limitAdTrackingEnabled,
                deviceAdId
            )
        }

        fun playbackSessionId(playbackSessionId: String?) = apply {
            this.playbackSessionId = playbackSessionId
        }

        fun protocol(protocol: Protocol?) = apply {
            this.protocol = protocol
        }

        fun resolution(resolution: VideoResolution?) = apply { this.resolution = resolution }
        /**
         * Lets callers read back the resolution chosen so far before calling build.
         */
        fun getResolution(): VideoResolution? = this.resolution

        /**
         * The value is stored whatever the strategy is; the filtering happens only in build.
         */
        fun slugDuration(slugDuration: SlugDuration?) = apply { this.slugDuration = slugDuration }
    }
}
