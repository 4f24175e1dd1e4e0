/*
 * Collects the fields of one playback quality-of-experience event and turns them into an immutable
 * record that Moshi can serialize. Callers set values through the chainable Builder, and build()
 * then checks that the required values are present before it creates the PlaybackEventData.
 * Optional values go through to the record as they are, including null. Several setters override
 * QoEEventAdDataBuilder, so shared code can fill the common and ad fields through that interface
 * before build() is called.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.SeekDirection
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackEventData(
    val playbackActivity: PlaybackActivity,
    val productType: ProductType,
    val streamUrl: String,
    val playbackSessionId: String,
    val playheadPosition: Long,
    val videoBitrate: Long,
    val videoAverageBitrate: Long,
    val audioBitrate: Long,
    val maxAllowedVideoBitrate: Long,
    val segmentPosition: Long?,
    val cdnName: String,
    val periodType: PeriodType,
    val presentationType: PresentationType,
    val networkType: NetworkType,
    val liveLatencyAmount: Long?,
    val cause: String?,
    val bufferType: BufferType?,
    val duration: Long?,
    val playerSeekDirection: PlayerSeekDirection?,
    val seekDistance: Long?,
    val seekDirection: SeekDirection?,
    val seekSize: Long?,
    val playbackError: QoePlaybackError?,
    val playbackErrorDetail: String?,
    val cdnRequestedTrail: List<String>?,
    val cdnFailedTrail: List<String>?,
    val cdnFallbackCount: Int?,
    val isCdnFallback: Boolean?,
    val contentKeys: Map<String, String>,
    val clientGroupIds: String?,
    val serverGroupIds: String?,
    val monotonicTimestamp: Int?,
    val adInsertionType: AdInsertionType,
    val subscriptionType: String?,
    val adSessionId: String?,
    val adPodPlacement: AdPodPlacement?,
    val adPodData: AdPodData?,
    val adSlotData: AdSlotData?,
    val adPlayheadPosition: Int?,
    @Transient
    override val data: Map<String, Any> = mapOf(),
    @Transient
    override val qos: Map<String, Any>? = null,
    @Transient
    override val eventSchemaVersion: String = "1.4.0",
) : QoEEventData {

    /**
     * Builder for PlaybackEventData objects.
     */
    class Builder : QoEEventAdDataBuilder {
        /**
         * Unlike most fields here, this one is a public overridden var, so code working through
         * the interface can read or assign it directly without the setter.
         */
        override var playbackSessionId: String? = null
        private var streamUrl: String? = null
        /**
         * Readable from outside, but only the productType() setter can change it; playbackActivity
         * below follows the same rule.
         */
        var productType: ProductType? = null
            private set
        var playbackActivity: PlaybackActivity? = null
            private set
        /**
         * Every builder field starts as null. Whether a null here makes build() throw or is passed
         * on as null depends on the required-field check in build().
         */
        private var duration: Long? = null
        private var playerSeekDirection: PlayerSeekDirection? = null
        private var seekDistance: Long? = null
        private var seekDirection: SeekDirection? = null
        private var seekSize: Long? = null
        private var playbackError: QoePlaybackError? = null
        private var playbackErrorDetail: String? = null
        private var cdnRequestedTrail: List<String>? = null
        private var cdnFailedTrail: List<String>? = null
        private var cdnFallbackCount: Int? = null
        private var isCdnFallback: Boolean? = null
        private var videoAverageBitrate: Long? = null
        private var cdnName: String? = null
        private var playheadPosition: Long? = null
        private var liveLatencyAmount: Long? = null
        private var segmentPosition: Long? = null
        private var videoBitrate: Long? = null
        private var audioBitrate: Long? = null
        private var maxAllowedVideoBitrate: Long? = null
        private var presentationType: PresentationType? = null
        private var networkType: NetworkType? = null
        private var cause: String? = null
        private var bufferType: BufferType? = null
        override var platformId: String? = null
        private var clientGroupIds: String? = null
        private var serverGroupIds: String? = null

        /**
         * Required by build(); an empty map passes the check, only null fails it.
         */
        private var contentKeys: Map<String, String>? = null
        private var adInsertionType: AdInsertionType? = null
        private var monotonicTimestamp: Int? = null
        /**
         * Required by build() even though the record itself defaults data to an empty map; a
         * builder that never calls data() throws.
         */
        private var data: Map<String, Any>? = null
        private var subscriptionType: String? = null
        private var adSessionId: String? = null
        private var adPodPlacement: AdPodPlacement? = null
        private var adPodData: AdPodData? = null
        private var adSlotData: AdSlotData? = null
        private var adPlayheadPosition: Int? = null

        /**
         * Takes a non-null value, so once a caller has set streamUrl it cannot go back to null
         * through this setter.
         */
        fun streamUrl(streamUrl: String): Builder = apply { this.streamUrl = streamUrl }

        /**
         * Accepts null to satisfy the interface, but productType is required, so passing null here
         * makes a later build() throw.
         */
        override fun productType(productType: ProductType?): Builder =
            apply { this.productType = productType }

        override fun playbackSessionId(playbackSessionId: String?): Builder =
            apply { this.playbackSessionId = playbackSessionId }

        fun playbackActivity(playbackActivity: PlaybackActivity): Builder =
            apply { this.playbackActivity = playbackActivity }

        /**
         * Optional value: null, or never calling this setter, is passed on as null in the built
         * record.
         */
        fun duration(duration: Long?): Builder = apply { this.duration = duration }

        fun playerSeekDirection(playerSeekDirection: PlayerSeekDirection?): Builder =
            apply { this.playerSeekDirection = playerSeekDirection }

        fun seekDistance(seekDistance: Long?): Builder =
            apply { this.seekDistance = seekDistance }

        fun seekDirection(seekDirection: SeekDirection?): Builder =
            apply { this.seekDirection = seekDirection }

        fun seekSize(seekSize: Long?): Builder =
            apply { this.seekSize = seekSize }

        fun playbackError(playbackError: QoePlaybackError?): Builder =
            apply {
                this.playbackError = playbackError
            }

        fun playbackErrorDetail(playbackErrorDetail: String?): Builder =
            apply {
                this.playbackErrorDetail = playbackErrorDetail
            }

        /**
         * The list is stored by reference and handed to the record as it is, so later changes to a
         * mutable list passed here also show in the built event.
         */
        fun cdnRequestedTrail(cdnRequestedTrail: List<String>?): Builder =
            apply {
                this.cdnRequestedTrail = cdnRequestedTrail
            }

        fun cdnFailedTrail(cdnFailedTrail: List<String>?): Builder =
            apply {
                this.cdnFailedTrail = cdnFailedTrail
            }

        fun cdnFallbackCount(cdnFallbackCount: Int?): Builder =
            apply {
                this.cdnFallbackCount = cdnFallbackCount
            }

        fun isCdnFallback(isCdnFallback: Boolean?): Builder =
            apply {
                this.isCdnFallback = isCdnFallback
            }

        /**
         * Non-null parameter for a value that build() requires; not calling this setter is the
         * only way it stays null.
         */
        fun videoAverageBitrate(videoAverageBitrate: Long): Builder =
            apply {
                this.videoAverageBitrate = videoAverageBitrate
            }

        fun cdnName(cdnName: String): Builder = apply { this.cdnName = cdnName }

        /**
         * Accepts null as the interface requires; playheadPosition is required, so a null here
         * makes build() throw.
         */
        override fun playheadPosition(playheadPosition: Long?): Builder =
            apply {
                this.playheadPosition = playheadPosition
            }

        fun liveLatencyAmount(liveLatencyAmount: Long?): Builder =
            apply {
                this.liveLatencyAmount = liveLatencyAmount
            }

        /**
         * segmentPosition is read into a local in build() but is not part of the null check, so
         * null passes through.
         */
        fun segmentPosition(segmentPosition: Long?): Builder =
            apply { this.segmentPosition = segmentPosition }

        override fun videoBitrate(videoBitrate: Long?): Builder = apply { this.videoBitrate = videoBitrate }

        fun audioBitrate(audioBitrate: Long): Builder = apply { this.audioBitrate = audioBitrate }

        fun maxAllowedVideoBitrate(maxAllowedVideoBitrate: Long): Builder =
            apply {
                this.maxAllowedVideoBitrate = maxAllowedVideoBitrate
            }

        fun presentationType(presentationType: PresentationType): Builder =
            apply {
                this.presentationType = presentationType
            }

        /**
         * Required field reached through the interface; null makes build() throw.
         */
        override fun networkType(networkType: NetworkType?): Builder = apply { this.networkType = networkType }

        fun cause(cause: String?): Builder = apply { this.cause = cause }

        fun bufferType(bufferType: BufferType?): Builder = apply { this.bufferType = bufferType }

        override fun platformId(platformId: String?): Builder = apply { this.platformId = platformId }

        /**
         * Returns QoEEventDataBuilder, not Builder, so a chain that continues after this call sees
         * only interface methods; serverGroupIds below behaves the same way.
         */
        override fun clientGroupIds(clientGroupIds: String?): QoEEventDataBuilder =
            apply {
                this.clientGroupIds = clientGroupIds
            }

        override fun serverGroupIds(serverGroupIds: String?): QoEEventDataBuilder =
            apply {
                this.serverGroupIds = serverGroupIds
            }

        fun contentKeys(contentKeys: Map<String, String>): Builder = apply { this.contentKeys = contentKeys }

        /**
         * Optional; null is allowed and passes through to the record.
         */
        override fun monotonicTimestamp(monotonicTimestamp: Int?): Builder =
            apply {
                this.monotonicTimestamp = monotonicTimestamp
            }

        override fun data(data: Map<String, Any>): Builder = apply { this.data = data }

        fun adSessionId(adSessionId: String?): Builder = apply { this.adSessionId = adSessionId }

        override fun adPodPlacement(adPodPlacement: AdPodPlacement?): Builder = apply { this.adPodPlacement = adPodPlacement }

        override fun adPodData(adPodData: AdPodData?): Builder = apply { this.adPodData = adPodData }

        override fun adSlotData(adSlotData: AdSlotData?): Builder = apply { this.adSlotData = adSlotData }

        override fun adPlayheadPosition(adPlayheadPosition: Int?): Builder = apply { this.adPlayheadPosition = adPlayheadPosition }

        fun subscriptionType(subscriptionType: String?): Builder = apply { this.subscriptionType = subscriptionType }

        /**
         * Required; build() throws if this setter is never called.
         */
        fun adInsertionType(adInsertionType: AdInsertionType): Builder = apply { this.adInsertionType = adInsertionType }

        /**
         * Each mutable property is first copied into a local val, so that after the null check
         * Kotlin can smart-cast the locals to non-null types. Mutable properties could not be
         * smart-cast this way. The builder is not reset afterwards, so calling build() again
         * returns an equal record from the same values.
         */
        override fun build(): PlaybackEventData {
            val playbackActivity = this.playbackActivity
            val productType = this.productType
            val streamUrl = this.streamUrl
            val playbackSessionId = this.playbackSessionId
            val playheadPosition = this.playheadPosition
            val videoBitrate = this.videoBitrate
            val videoAverageBitrate = this.videoAverageBitrate
            val audioBitrate = this.audioBitrate
            val maxAllowedVideoBitrate = this.maxAllowedVideoBitrate
            val segmentPosition = this.segmentPosition
            val cdnName = this.cdnName
            val presentationType = this.presentationType
            val networkType = this.networkType
            val contentKeys = this.contentKeys
            val adInsertionType = this.adInsertionType
            val data = this.data
            // Fifteen values are required. For example, a builder with everything set except
            // cdnName, or with productType set back to null, fails here. One missing value is
            // enough to throw.
            if (playbackActivity == null ||
                streamUrl == null ||
                playbackSessionId == null ||
                playheadPosition == null ||
                videoBitrate == null ||
                audioBitrate == null ||
                maxAllowedVideoBitrate == null ||
                cdnName == null ||
                presentationType == null ||
                networkType == null ||
                productType == null ||
                contentKeys == null ||
                data == null ||
                videoAverageBitrate == null ||
                adInsertionType == null
            ) {
                // The message does not say which property was missing; a caller has to compare the
                // builder state against the list above to find it.
                throw InvalidQoEEventData("Missing one of the required properties")
            }
            // periodType is not settable on this builder and is always set to
            // PeriodType.deprecated. qos and eventSchemaVersion are not passed, so they keep their
            // constructor defaults. Optional values are read straight from the builder fields, not
            // from the locals.
            return PlaybackEventData(
                playbackActivity = playbackActivity,
                productType = productType,
                streamUrl = streamUrl,
                playbackSessionId = playbackSessionId,
                playheadPosition = playheadPosition,
                videoBitrate = videoBitrate,
                videoAverageBitrate = videoAverageBitrate,
                audioBitrate = audioBitrate,
                maxAllowedVideoBitrate = maxAllowedVideoBitrate,
                segmentPosition = segmentPosition,
                cdnName = cdnName,
                periodType = PeriodType.deprecated, // Deprecated
                presentationType = presentationType,
                networkType = networkType,
                liveLatencyAmount = this.liveLatencyAmount,
                cause = this.cause,
                bufferType = this.bufferType,
                duration = this.duration,
                playerSeekDirection = this.playerSeekDirection,
                seekDistance = this.seekDistance,
                seekDirection = this.seekDirection,
                seekSize = this.seekSize,
                playbackError = this.playbackError,
                playbackErrorDetail = this.playbackErrorDetail,
                cdnRequestedTrail = this.cdnRequestedTrail,
                cdnFailedTrail = this.cdnFailedTrail,
                cdnFallbackCount = this.cdnFallbackCount,
                isCdnFallback = this.isCdnFallback,
                contentKeys = contentKeys,
                clientGroupIds = this.clientGroupIds,
                serverGroupIds = this.serverGroupIds,
                monotonicTimestamp = this.monotonicTimestamp,
                adInsertionType = adInsertionType,
                subscriptionType = this.subscriptionType,
                adSessionId = this.adSessionId,
                adPodPlacement = this.adPodPlacement,
                adPodData = this.adPodData,
                adSlotData = this.adSlotData,
                adPlayheadPosition = this.adPlayheadPosition,
                data = data
            )
        }
    }
}
