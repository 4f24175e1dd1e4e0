/*
 * Models one ad-playback QoE event as an immutable record serialized with Moshi, together with a
 * mutable Builder that assembles it. Callers chain the setters, each of which returns the same
 * Builder, and then call build(). build() requires eleven values to be non-null and throws
 * InvalidQoEEventData if any is missing, while the other ten constructor fields may stay null.
 * Several setters inherited from QoEEventDataBuilder accept a value and then discard it, so those
 * values never reach the event.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdStartupData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.jalvivik.androidmediaplugin.qoe.ads.data.MediaSegmentType
import com.jalvivik.androidmediaplugin.qoe.ads.data.PlaybackExitedCause
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.ServerRequest
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackAdEventData internal constructor(
    val adActivity: AdActivity,
    val adSessionId: String,
    val adInsertionType: AdInsertionType,
    val subscriptionType: String,
    val serverRequest: ServerRequest?,
    val mediaSegmentType: MediaSegmentType?,
    val cause: PlaybackExitedCause?,
    val adPodPlacement: AdPodPlacement,
    val adPodData: AdPodData?,
    val adSlotData: AdSlotData?,
    val adVideoData: AdVideoData?,
    val adAudioData: AdAudioData?,
    val adSubtitleData: AdSubtitleData?,
    val adStartupData: AdStartupData?,
    val adErrorData: AdErrorData?,
    val playbackSessionId: String,
    val productType: ProductType,
    val networkType: NetworkType,
    val monotonicTimestamp: Int,
    val contentKeys: Map<String, String>,
    @Transient override val data: Map<String, Any> = emptyMap(),
    @Transient override val qos: Map<String, Any>? = null,
    @Transient override val eventSchemaVersion: String = "1.0.0",
) : QoEEventData {

    /**
     * Mutable and not synchronized, so it should be filled from a single thread. Every field
     * starts as null, which build() reads as "not set" for the required ones.
     */
    class Builder : QoEEventDataBuilder {
        private var adActivity: AdActivity? = null
        private var adSessionId: String? = null
        private var adInsertionType: AdInsertionType? = null
        private var subscriptionType: String? = null
        private var serverRequest: ServerRequest? = null
        private var mediaSegmentType: MediaSegmentType? = null
        private var cause: PlaybackExitedCause? = null
        private var adPodPlacement: AdPodPlacement? = null
        private var adPodData: AdPodData? = null
        private var adSlotData: AdSlotData? = null
        private var adVideoData: AdVideoData? = null
        private var adAudioData: AdAudioData? = null
        private var adSubtitleData: AdSubtitleData? = null
        private var adStartupData: AdStartupData? = null
        private var adErrorData: AdErrorData? = null
        /**
         * platformId and playbackSessionId are public properties from the interface, so they can
         * be assigned directly as well as through their setter methods.
         */
        override var platformId: String? = null
        override var playbackSessionId: String? = null
        private var productType: ProductType? = null
        private var networkType: NetworkType? = null
        private var monotonicTimestamp: Int? = null
        private var contentKeys: Map<String, String>? = null
        private var data: Map<String, Any>? = null

        override fun clientGroupIds(clientGroupIds: String?) = apply {
            // no-op for ad events
        }

        /**
         * Passing null clears a value set earlier, and build() will then throw because the
         * timestamp is required.
         */
        override fun monotonicTimestamp(monotonicTimestamp: Int?) = apply {
            this.monotonicTimestamp = monotonicTimestamp
        }

        override fun networkType(networkType: NetworkType?) = apply {
            this.networkType = networkType
        }

        override fun playbackSessionId(playbackSessionId: String?) = apply {
            this.playbackSessionId = playbackSessionId
        }

        override fun platformId(platformId: String?) = apply {
            this.platformId = platformId
        }

        override fun productType(productType: ProductType?) = apply {
            this.productType = productType
        }

        override fun serverGroupIds(serverGroupIds: String?) = apply {
            // no-op for ad events
        }

        override fun videoBitrate(videoBitrate: Long?) = apply {
            // no-op for ad events
        }

        override fun playheadPosition(playheadPosition: Long?) = apply {
            // no-op for ad events
        }

        /**
         * A later call overwrites the earlier value, and the same holds for every setter here.
         */
        fun adActivity(adActivity: AdActivity?) = apply {
            this.adActivity = adActivity
        }

        fun adSessionId(adSessionId: String?) = apply {
            this.adSessionId = adSessionId
        }

        fun adInsertionType(adInsertionType: AdInsertionType?) = apply {
            this.adInsertionType = adInsertionType
        }

        fun subscriptionType(subscriptionType: String?) = apply {
            this.subscriptionType = subscriptionType
        }

        fun serverRequest(serverRequest: ServerRequest?) = apply {
            this.serverRequest = serverRequest
        }

        fun mediaSegmentType(mediaSegmentType: MediaSegmentType?) = apply {
            this.mediaSegmentType = mediaSegmentType
        }

        /**
         * This parameter is non-null, unlike the other setters, so once cause is set the Builder
         * cannot reset it to null.
         */
        fun cause(cause: PlaybackExitedCause) = apply {
            this.cause = cause
        }

        fun adPodPlacement(adPodPlacement: AdPodPlacement?) = apply {
            this.adPodPlacement = adPodPlacement
        }

        fun adPodData(adPodData: AdPodData?) = apply {
            this.adPodData = adPodData
        }

        fun adSlotData(adSlotData: AdSlotData?) = apply {
            this.adSlotData = adSlotData
        }

        fun adVideoData(adVideoData: AdVideoData?) = apply {
            this.adVideoData = adVideoData
        }

        fun adAudioData(adAudioData: AdAudioData?) = apply {
            this.adAudioData = adAudioData
        }

        fun adSubtitleData(adSubtitleData: AdSubtitleData?) = apply {
            this.adSubtitleData = adSubtitleData
        }

        fun adStartupData(adStartupData: AdStartupData?) = apply {
            this.adStartupData = adStartupData
        }

        fun adErrorData(adErrorData: AdErrorData?) = apply {
            this.adErrorData = adErrorData
        }

        /**
         * Required, although an empty map counts as set.
         */
        fun contentKeys(contentKeys: Map<String, String>?) = apply {
            this.contentKeys = contentKeys
        }

        /**
         * Required by build() even though the data class itself defaults data to an empty map, so
         * a caller that never calls this gets an exception instead of that default.
         */
        override fun data(data: Map<String, Any>) = apply {
            this.data = data
        }

        /**
         * Builds the event or throws InvalidQoEEventData; it has no side effects on the Builder,
         * so it can be called more than once.
         */
        override fun build(): PlaybackAdEventData {
            // The properties are copied into local vals because Kotlin cannot smart-cast a mutable
            // var property to non-null, while a local val passes the null check below as a
            // non-null type.
            val adActivity = this.adActivity
            val adSessionId = this.adSessionId
            val adInsertionType = this.adInsertionType
            val subscriptionType = this.subscriptionType
            val adPodPlacement = this.adPodPlacement
            val playbackSessionId = this.playbackSessionId
            val productType = this.productType
            val networkType = this.networkType
            val monotonicTimestamp = this.monotonicTimestamp
            val contentKeys = this.contentKeys
            val data = this.data

            // Eleven required values are checked here. For example, if every setter was called
            // except contentKeys, the condition is false and the else branch throws.
            if (adActivity != null &&
                adSessionId != null &&
                adInsertionType != null &&
                subscriptionType != null &&
                adPodPlacement != null &&
                playbackSessionId != null &&
                productType != null &&
                networkType != null &&
                monotonicTimestamp != null &&
                contentKeys != null &&
                data != null
            ) {

                // The ten optional fields are read straight from the properties and may be null;
                // all the others use the locals checked above.
                return PlaybackAdEventData(
                    adActivity = adActivity,
                    adSessionId = adSessionId,
                    adInsertionType = adInsertionType,
                    subscriptionType = subscriptionType,
                    serverRequest = serverRequest,
                    mediaSegmentType = mediaSegmentType,
                    cause = cause,
                    adPodPlacement = adPodPlacement,
                    adPodData = adPodData,
                    adSlotData = adSlotData,
                    adVideoData = adVideoData,
                    adAudioData = adAudioData,
                    adSubtitleData = adSubtitleData,
                    adStartupData = adStartupData,
                    adErrorData = adErrorData,
                    playbackSessionId = playbackSessionId,
                    productType = productType,
                    networkType = networkType,
                    monotonicTimestamp = monotonicTimestamp,
                    contentKeys = contentKeys,
                    data = data
                )
            } else {
                // The message does not say which property was missing, so the caller has to
                // inspect its own setter calls to find out.
                throw InvalidQoEEventData("Missing one of the required properties")
            }
        }
    }
}
