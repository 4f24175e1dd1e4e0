/*
 * Defines the heartbeat QoE event, a snapshot of playback, download, bitrate, track and ad state,
 * plus the builder that gathers its values one setter at a time. Callers chain setters on Builder
 * in any order and then call build(), which checks a fixed set of required values and throws
 * InvalidQoEEventData if any is still null. Optional values pass through as null, except subtitle
 * visibility, which falls back to false. The result implements QoEEventData and is serialised
 * through a Moshi adapter generated from the class.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalnovo.sdk.media.NetworkType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlaybackHeartbeatEventData(
    val productType: ProductType,
    val playbackDuration: Long,
    val playbackState: PlaybackState,
    val totalVst: Long,
    val videoStartTimestamp: Long,
    val bufferSegmentDuration: Long,
    val mediaBytesDownloaded: Long,
    val mediaDownloadTotalTime: Long,
    val mediaDownloadTotalCount: Int,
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
    val currentThroughput: Long?,
    val cpuPercentage: Int?,
    val freeMemory: Int?,
    val seekableRangeEndProgramDateTime: Long?,
    val isLiveEdge: Boolean?,
    val artificialDelay: Boolean?,
    val contentKeys: Map<String, String>,
    val clientGroupIds: String?,
    val serverGroupIds: String?,
    val sampleType: HeartbeatSampleType,
    val playlistAudioChannels: Int?,
    val playlistAudioCodec: String?,
    val playlistAudioLanguage: String?,
    val playlistAudioName: String?,
    val playlistSubtitleLanguage: String?,
    val playlistSubtitleName: String?,
    val subtitleVisibility: Boolean,
    val monotonicTimestamp: Int?,
    val adInsertionType: AdInsertionType,
    val subscriptionType: String?,
    val adSessionId: String?,
    val adPodPlacement: AdPodPlacement?,
    val adPodData: AdPodData?,
    val adSlotData: AdSlotData?,
    val adPlayheadPosition: Int?,
    @Transient override val data: Map<String, Any> = emptyMap(),
    @Transient override val qos: Map<String, Any>? = null,
    @Transient override val eventSchemaVersion: String = "1.5.0"
) : QoEEventData {

    // Every field starts as null and stays null until its setter runs, so build() can tell "never
    // set" apart from a real zero or an empty map. Setters return the builder through apply, so
    // calls chain. The builder holds mutable state and build() does not reset it, so repeated
    // calls produce events with the same values until a setter changes one.
    class Builder : QoEEventAdDataBuilder {

        /**
         * Optional: build() passes it through as is, null included.
         */
        private var liveLatencyAmount: Long? = null
        /**
         * Public getter with a private setter: other code can read the product type while the
         * event is still being assembled, but can only change it through productType().
         */
        var productType: ProductType? = null
            private set
        private var playheadPosition: Long? = null
        private var playbackDuration: Long? = null
        /**
         * Readable from outside for the same reason as productType. It is written only by
         * playbackState(), which accepts a non-null value.
         */
        var playbackState: PlaybackState? = null
            private set
        private var totalVst: Long? = null
        private var videoStartTimestamp: Long? = null
        private var videoBitrate: Long? = null
        private var audioBitrate: Long? = null
        private var bufferSegmentDuration: Long? = null
        private var mediaBytesDownloaded: Long? = null
        private var mediaDownloadTotalTime: Long? = null
        private var mediaDownloadTotalCount: Int? = null
        /**
         * Interface property with a public setter, so it can be assigned directly as well as
         * through playbackSessionId(). Either way it is required by build().
         */
        override var playbackSessionId: String? = null
        /**
         * Stored through the interface and settable, but build() does not read it, so it does not
         * appear in the event.
         */
        override var platformId: String? = null
        private var maxAllowedVideoBitrate: Long? = null
        private var cdnName: String? = null
        private var presentationType: PresentationType? = null
        private var networkType: NetworkType? = null
        private var contentKeys: Map<String, String>? = null
        /**
         * Required by build() even though the matching event property has a default. It becomes
         * the transient data map on the event.
         */
        private var data: Map<String, Any>? = null
        private var sampleType: HeartbeatSampleType? = null
        private var subtitleVisibility: Boolean? = null
        private var videoAverageBitrate: Long? = null
        private var monotonicTimestamp: Int? = null
        private var adInsertionType: AdInsertionType? = null
        private var seekableRangeEndProgramDateTime: Long? = null
        private var adPodPlacement: AdPodPlacement? = null
        private var adPodData: AdPodData? = null
        private var adSlotData: AdSlotData? = null
        private var adPlayheadPosition: Int? = null
        private var adSessionId: String? = null
        private var subscriptionType: String? = null
        private var clientGroupIds: String? = null
        private var serverGroupIds: String? = null
        private var playlistAudioChannels: Int? = null
        private var playlistAudioCodec: String? = null
        private var playlistAudioLanguage: String? = null
        private var playlistAudioName: String? = null
        private var playlistSubtitleLanguage: String? = null
        private var playlistSubtitleName: String? = null
        private var segmentPosition: Long? = null
        private var isLiveEdge: Boolean? = null
        private var artificialDelay: Boolean? = null
        private var cpuPercentage: Int? = null
        private var freeMemory: Int? = null
        private var currentThroughput: Long? = null

        /**
         * Setters that take a nullable argument can clear a field. For example, calling
         * playheadPosition(null) after playheadPosition(5000) puts the field back to null, and
         * build() then throws, because playheadPosition is required.
         */
        fun liveLatencyAmount(liveLatencyAmount: Long?) = apply { this.liveLatencyAmount = liveLatencyAmount }
        override fun productType(productType: ProductType?) = apply { this.productType = productType }
        override fun playheadPosition(playheadPosition: Long?) = apply { this.playheadPosition = playheadPosition }
        /**
         * Setters with non-null parameters, such as this one, can set a required value but cannot
         * clear it again.
         */
        fun playbackDuration(playbackDuration: Long) = apply { this.playbackDuration = playbackDuration }
        fun playbackState(playbackState: PlaybackState) = apply { this.playbackState = playbackState }
        fun totalVst(totalVst: Long) = apply { this.totalVst = totalVst }
        override fun videoBitrate(videoBitrate: Long?) = apply { this.videoBitrate = videoBitrate }
        fun audioBitrate(audioBitrate: Long) = apply { this.audioBitrate = audioBitrate }
        fun videoStartTimestamp(videoStartTimestamp: Long) = apply { this.videoStartTimestamp = videoStartTimestamp }
        fun bufferSegmentDuration(bufferSegmentDuration: Long) = apply { this.bufferSegmentDuration = bufferSegmentDuration }
        fun mediaBytesDownloaded(mediaBytesDownloaded: Long) = apply { this.mediaBytesDownloaded = mediaBytesDownloaded }
        fun mediaDownloadTotalTime(mediaDownloadTotalTime: Long) = apply { this.mediaDownloadTotalTime = mediaDownloadTotalTime }
        fun mediaDownloadTotalCount(mediaDownloadTotalCount: Int) = apply { this.mediaDownloadTotalCount = mediaDownloadTotalCount }
        override fun playbackSessionId(playbackSessionId: String?) = apply { this.playbackSessionId = playbackSessionId }
        override fun platformId(platformId: String?) = apply { this.platformId = platformId }
        fun maxAllowedVideoBitrate(maxAllowedVideoBitrate: Long) = apply { this.maxAllowedVideoBitrate = maxAllowedVideoBitrate }
        fun cdnName(cdnName: String) = apply { this.cdnName = cdnName }
        fun presentationType(presentationType: PresentationType) = apply { this.presentationType = presentationType }
        override fun networkType(networkType: NetworkType?) = apply { this.networkType = networkType }
        fun contentKeys(contentKeys: Map<String, String>) = apply { this.contentKeys = contentKeys }
        /**
         * An empty map satisfies build(). Only a null (never-set) map fails the required check.
         */
        override fun data(data: Map<String, Any>) = apply { this.data = data }
        fun sampleType(sampleType: HeartbeatSampleType) = apply { this.sampleType = sampleType }
        /**
         * Nullable here, but build() maps null to false, so the event always carries a concrete
         * Boolean.
         */
        fun subtitleVisibility(subtitleVisibility: Boolean?) = apply { this.subtitleVisibility = subtitleVisibility }
        fun videoAverageBitrate(videoAverageBitrate: Long) = apply { this.videoAverageBitrate = videoAverageBitrate }
        override fun monotonicTimestamp(monotonicTimestamp: Int?) = apply { this.monotonicTimestamp = monotonicTimestamp }
        fun adInsertionType(adInsertionType: AdInsertionType?) = apply { this.adInsertionType = adInsertionType }
        /**
         * Optional. It passes through to the event unchanged, and no range check is applied.
         */
        fun seekableRangeEndProgramDateTime(seekableRangeEndProgramDateTime: Long?) =
            apply { this.seekableRangeEndProgramDateTime = seekableRangeEndProgramDateTime }

        override fun adPlayheadPosition(adPlayheadPosition: Int?) = apply { this.adPlayheadPosition = adPlayheadPosition }
        override fun adPodData(adPodData: AdPodData?) = apply { this.adPodData = adPodData }
        override fun adPodPlacement(adPodPlacement: AdPodPlacement?) = apply { this.adPodPlacement = adPodPlacement }
        override fun adSlotData(adSlotData: AdSlotData?) = apply { this.adSlotData = adSlotData }
        fun adSessionId(adSessionId: String?) = apply { this.adSessionId = adSessionId }
        fun subscriptionType(subscriptionType: String?) = apply { this.subscriptionType = subscriptionType }
        /**
         * Declared to return QoEEventDataBuilder rather than Builder. A chain continued after this
         * call, or after serverGroupIds(), sees only the interface's methods unless the result is
         * cast back.
         */
        override fun clientGroupIds(clientGroupIds: String?): QoEEventDataBuilder =
            apply { this.clientGroupIds = clientGroupIds }
        override fun serverGroupIds(serverGroupIds: String?): QoEEventDataBuilder =
            apply { this.serverGroupIds = serverGroupIds }
        fun playlistAudioChannels(playlistAudioChannels: Int?) = apply { this.playlistAudioChannels = playlistAudioChannels }
        fun playlistAudioCodec(playlistAudioCodec: String?) = apply { this.playlistAudioCodec = playlistAudioCodec }
        fun playlistAudioLanguage(playlistAudioLanguage: String?) = apply { this.playlistAudioLanguage = playlistAudioLanguage }
        fun playlistAudioName(playlistAudioName: String?) = apply { this.playlistAudioName = playlistAudioName }
        fun playlistSubtitleLanguage(playlistSubtitleLanguage: String?) = apply { this.playlistSubtitleLanguage = playlistSubtitleLanguage }
        fun playlistSubtitleName(playlistSubtitleName: String?) = apply { this.playlistSubtitleName = playlistSubtitleName }
        fun segmentPosition(segmentPosition: Long?) = apply { this.segmentPosition = segmentPosition }
        fun isLiveEdge(isLiveEdge: Boolean?) = apply { this.isLiveEdge = isLiveEdge }
        fun artificialDelay(artificialDelay: Boolean?) = apply { this.artificialDelay = artificialDelay }
        fun currentThroughput(currentThroughput: Long?) = apply { this.currentThroughput = currentThroughput }
        fun cpuPercentage(cpuPercentage: Int?) = apply { this.cpuPercentage = cpuPercentage }
        fun freeMemory(freeMemory: Int?) = apply { this.freeMemory = freeMemory }

        /**
         * Validates and then copies the builder's fields into a new event. periodType is not
         * settable on the builder and is always PeriodType.deprecated. qos is always null.
         * eventSchemaVersion keeps its constructor default.
         */
        override fun build(): PlaybackHeartbeatEventData {
            // Exactly 22 fields are required. Only null fails the check, so 0, an empty string or
            // an empty map all pass. For example, a builder with every required field set and
            // totalVst = 0 builds successfully, while the same builder with adInsertionType never
            // set throws. The !! operators below are needed because mutable class properties
            // cannot be smart-cast after this check, and they cannot fail here unless another
            // thread changes a field in between.
            if (playbackDuration == null || playbackState == null || totalVst == null || videoStartTimestamp == null ||
                bufferSegmentDuration == null || mediaBytesDownloaded == null || mediaDownloadTotalTime == null ||
                mediaDownloadTotalCount == null || playbackSessionId == null || playheadPosition == null ||
                videoBitrate == null || audioBitrate == null || maxAllowedVideoBitrate == null || cdnName == null ||
                presentationType == null || networkType == null || productType == null || contentKeys == null ||
                data == null || videoAverageBitrate == null || sampleType == null || adInsertionType == null
            ) {
                // The message does not say which property is missing. To find it, compare the
                // builder's fields against the list in this condition.
                throw InvalidQoEEventData("Missing one of the required properties")
            } else
                return PlaybackHeartbeatEventData(
                    productType = productType!!,
                    playbackDuration = playbackDuration!!,
                    playbackState = playbackState!!,
                    totalVst = totalVst!!,
                    videoStartTimestamp = videoStartTimestamp!!,
                    bufferSegmentDuration = bufferSegmentDuration!!,
                    mediaBytesDownloaded = mediaBytesDownloaded!!,
                    mediaDownloadTotalTime = mediaDownloadTotalTime!!,
                    mediaDownloadTotalCount = mediaDownloadTotalCount!!,
                    playbackSessionId = playbackSessionId!!,
                    playheadPosition = playheadPosition!!,
                    videoBitrate = videoBitrate!!,
                    audioBitrate = audioBitrate!!,
                    maxAllowedVideoBitrate = maxAllowedVideoBitrate!!,
                    cdnName = cdnName!!,
                    presentationType = presentationType!!,
                    networkType = networkType!!,
                    contentKeys = contentKeys!!,
                    data = data!!,
                    videoAverageBitrate = videoAverageBitrate!!,
                    periodType = PeriodType.deprecated,
                    sampleType = sampleType!!,
                    subtitleVisibility = subtitleVisibility ?: false,
                    monotonicTimestamp = monotonicTimestamp,
                    adInsertionType = adInsertionType!!,
                    seekableRangeEndProgramDateTime = seekableRangeEndProgramDateTime,
                    adPodData = adPodData,
                    adSlotData = adSlotData,
                    adPodPlacement = adPodPlacement,
                    adSessionId = adSessionId,
                    subscriptionType = subscriptionType,
                    adPlayheadPosition = adPlayheadPosition,
                    clientGroupIds = clientGroupIds,
                    serverGroupIds = serverGroupIds,
                    playlistAudioChannels = playlistAudioChannels,
                    playlistAudioCodec = playlistAudioCodec,
                    playlistAudioLanguage = playlistAudioLanguage,
                    playlistAudioName = playlistAudioName,
                    playlistSubtitleLanguage = playlistSubtitleLanguage,
                    playlistSubtitleName = playlistSubtitleName,
                    segmentPosition = segmentPosition,
                    isLiveEdge = isLiveEdge,
                    artificialDelay = artificialDelay,
                    cpuPercentage = cpuPercentage,
                    freeMemory = freeMemory,
                    currentThroughput = currentThroughput,
                    liveLatencyAmount = liveLatencyAmount,
                    qos = null,
                )
        }
    }
}
