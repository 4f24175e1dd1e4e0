/*
 * Models a playback-startup quality-of-experience event and assembles it through a mutable
 * builder. Callers chain setter calls on PlaybackStartupEventData.Builder in any order, and each
 * call overwrites the field it names. They then call build(), which rejects the event unless six
 * required values are present and otherwise fills the data-class constructor from the stored
 * fields. The data class is annotated for a Moshi-generated JSON adapter and kept from code
 * shrinking. Its @Transient properties are skipped by that adapter, so they travel with the object
 * in memory but not in its JSON form.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalvivik.androidmediaplugin.qoe.ads.data.MediaSegmentType
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.PlaybackAttributes
import com.jalnovo.sdk.internal.media.PlaybackVariant
import com.jalnovo.sdk.media.MediaFetchError
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.ServerRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlaybackStartupEventData(
    val startupActivity: StartupActivity,
    val productType: ProductType,
    val playbackSessionId: String,
    val playheadPosition: Long?,
    val networkType: NetworkType,
    val playbackIntent: PlaybackIntent?,
    val mediaPreBuffer: Boolean?,
    val bufferSegmentDuration: Long?,
    val videoPlayerName: String?,
    val videoPlayerVersion: String?,
    val playbackUrl: String?,
    val playbackScenario: String?,
    val playlistLiveType: PlaylistType?,
    val localMedia: Boolean?,
    val serverRequest: ServerRequest?,
    val cpuPercentage: Int?,
    val freeMemory: Int?,
    val playlistAudioChannels: Int?,
    val playlistAudioCodec: String?,
    val playlistAudioLanguage: String?,
    val playlistAudioName: String?,
    val playlistSubtitleLanguage: String?,
    val playlistSubtitleName: String?,
    val subtitleVisibility: Boolean?,
    val playlistVideoCodec: String?,
    val playlistVideoRange: String?,
    val streamUrl: String?,
    val attributes: PlaybackAttributes?,
    val streamVariants: List<PlaybackVariant>?,
    val mediaFetchError: MediaFetchError?,
    val drmKeyId: String?,
    val videoBitrate: Long?,
    val videoAverageBitrate: Long?,
    val playlistChannels: String?,
    val playlistName: String?,
    val playlistLanguage: String?,
    val mediaSegmentType: MediaSegmentType?,
    val playlistResolution: String?,
    val playlistFrameRate: Double?,
    val contentKeys: Map<String, String>,
    @Transient override val data: Map<String, Any> = emptyMap(),

    val playbackError: QoePlaybackError?,
    val playbackErrorDetail: String?,

    val cdnRequestedTrail: List<String>?,
    val cdnFailedTrail: List<String>?,
    val cdnFallbackCount: Int?,
    val isCdnFallback: Boolean?,

    val clientGroupIds: String?,
    val serverGroupIds: String?,
    val monotonicTimestamp: Int?,

    // Optional properties
    val adInsertionType: AdInsertionType?,
    val subscriptionType: String?,

    // Optional ad properties
    val totalPodCount: Int?,
    val adSessionId: String?,
    val totalSlotCount: Int?,
    val totalAdLength: Int?,
    val createAdSessionResponseCode: Int?,
    val getPodsResponseCode: Int?,

    @Transient override val qos: Map<String, Any>? = null,

    @Transient val startupContext: Map<String, Any>? = null,

    @Transient override val eventSchemaVersion: String = "1.4.0"
) : com.jalnovo.sdk.media.qoe.QoEEventData {
    // Accumulates event values in nullable fields, where null means not yet set, and turns them
    // into a PlaybackStartupEventData in build(). Setters declared with override come from
    // QoEEventDataBuilder and can be called through that interface; the others are reachable only
    // when the reference is typed as Builder.
    class Builder : QoEEventDataBuilder {

        /**
         * Public and overridden from the interface, so it can also be assigned directly instead of
         * through playbackSessionId(); build() still requires it to be non-null when it runs.
         */
        override var playbackSessionId: String? = null
        override var platformId: String? = null

        /**
         * Every private field starts null and stays null until its setter runs; build() passes the
         * optional ones through unchanged, so an unset field appears as null in the event.
         */
        private var videoBitrate: Long? = null
        private var playheadPosition: Long? = null
        /**
         * Required by build(), and also readable before building through getStartupActivity().
         */
        private var startupActivity: StartupActivity? = null
        private var productType: ProductType? = null
        private var playbackScenario: String? = null
        private var networkType: NetworkType? = null
        private var playbackIntent: PlaybackIntent? = null
        private var mediaPreBuffer: Boolean? = null
        private var bufferSegmentDuration: Long? = null
        private var videoPlayerName: String? = null
        private var videoPlayerVersion: String? = null
        private var playbackUrl: String? = null
        private var playlistLiveType: PlaylistType? = null
        private var localMedia: Boolean? = null
        private var serverRequest: ServerRequest? = null
        private var cpuPercentage: Int? = null
        private var freeMemory: Int? = null
        private var playlistAudioChannels: Int? = null
        private var playlistAudioCodec: String? = null
        private var playlistAudioLanguage: String? = null
        private var playlistAudioName: String? = null
        private var playlistSubtitleLanguage: String? = null
        private var playlistSubtitleName: String? = null
        private var subtitleVisibility: Boolean? = null
        private var playlistVideoCodec: String? = null
        private var playlistVideoRange: String? = null
        private var streamUrl: String? = null
        private var attributes: PlaybackAttributes? = null
        private var streamVariants: List<PlaybackVariant>? = null
        private var mediaFetchError: MediaFetchError? = null
        private var drmKeyId: String? = null
        private var videoAverageBitrate: Long? = null
        private var playlistChannels: String? = null
        private var playlistName: String? = null
        private var playlistLanguage: String? = null
        private var mediaSegmentType: MediaSegmentType? = null
        private var playlistResolution: String? = null
        private var playlistFrameRate: Double? = null
        /**
         * Nullable only so build() can tell whether contentKeys() was called; the event itself
         * declares this property non-null.
         */
        private var contentKeys: Map<String, String>? = null
        /**
         * The data-class parameter defaults to an empty map, but the builder still requires this
         * field: build() throws if data() was never called.
         */
        private var data: Map<String, Any>? = null
        private var playbackError: QoePlaybackError? = null
        private var playbackErrorDetail: String? = null
        private var cdnRequestedTrail: List<String>? = null
        private var cdnFailedTrail: List<String>? = null
        private var cdnFallbackCount: Int? = null
        private var isCdnFallback: Boolean? = null
        /**
         * The group id strings are stored as given; they are set through interface overrides whose
         * return type differs from the other setters.
         */
        private var clientGroupIds: String? = null
        private var serverGroupIds: String? = null
        private var monotonicTimestamp: Int? = null

        // Optional properties
        private var adInsertionType: AdInsertionType? = null
        private var subscriptionType: String? = null

        // Optional ad properties
        private var totalPodCount: Int? = null
        private var adSessionId: String? = null
        private var totalSlotCount: Int? = null
        private var totalAdLength: Int? = null
        private var createAdSessionResponseCode: Int? = null
        private var getPodsResponseCode: Int? = null

        private var qos: Map<String, Any>? = null
        private var startupContext: Map<String, Any>? = null



        /**
         * Returns the value as currently stored, which is null before startupActivity() has been
         * called, so a caller can check this required field before calling build().
         */
        fun getStartupActivity(): StartupActivity? {
            return startupActivity
        }

        /**
         * Like the other optional setters, it replaces any earlier value, and passing null returns
         * the field to the unset state, so the event will carry null.
         */
        override fun videoBitrate(videoBitrate: Long?): Builder {
            this.videoBitrate = videoBitrate
            return this
        }

        /**
         * The parameter is non-null, so once this runs the field can't be reset to null through
         * the builder; build() fails on it only if this setter is never called.
         */
        fun startupActivity(startupActivity: StartupActivity): Builder {
            this.startupActivity = startupActivity
            return this
        }

        /**
         * The setters for productType and networkType accept null, yet both values are required: a
         * null left by either setter makes build() throw InvalidQoEEventData.
         */
        override fun productType(productType: ProductType?): Builder {
            this.productType = productType
            return this
        }

        /**
         * Writes the public playbackSessionId property, the same one a direct assignment would
         * change; passing null here makes build() throw.
         */
        override fun playbackSessionId(playbackSessionId: String?): Builder {
            this.playbackSessionId = playbackSessionId
            return this
        }

        override fun playheadPosition(playheadPosition: Long?): Builder {
            this.playheadPosition = playheadPosition
            return this
        }

        fun playbackScenario(playbackScenario: String?): Builder {
            this.playbackScenario = playbackScenario
            return this
        }

        override fun networkType(networkType: NetworkType?): Builder {
            this.networkType = networkType
            return this
        }

        fun playbackIntent(playbackIntent: PlaybackIntent?): Builder {
            this.playbackIntent = playbackIntent
            return this
        }

        fun mediaPreBuffer(mediaPreBuffer: Boolean?): Builder {
            this.mediaPreBuffer = mediaPreBuffer
            return this
        }

        fun bufferSegmentDuration(bufferSegmentDuration: Long?): Builder {
            this.bufferSegmentDuration = bufferSegmentDuration
            return this
        }

        fun videoPlayerName(videoPlayerName: String?): Builder {
            this.videoPlayerName = videoPlayerName
            return this
        }

        fun videoPlayerVersion(videoPlayerVersion: String?): Builder {
            this.videoPlayerVersion = videoPlayerVersion
            return this
        }

        fun playbackUrl(playbackUrl: String?): Builder {
            this.playbackUrl = playbackUrl
            return this
        }

        fun playlistLiveType(playlistLiveType: PlaylistType?): Builder {
            this.playlistLiveType = playlistLiveType
            return this
        }

        fun localMedia(localMedia: Boolean?): Builder {
            this.localMedia = localMedia
            return this
        }

        fun serverRequest(serverRequest: ServerRequest?): Builder {
            this.serverRequest = serverRequest
            return this
        }

        fun cpuPercentage(cpuPercentage: Int?): Builder {
            this.cpuPercentage = cpuPercentage
            return this
        }

        fun freeMemory(freeMemory: Int?): Builder {
            this.freeMemory = freeMemory
            return this
        }

        fun playlistAudioChannels(playlistAudioChannels: Int?): Builder {
            this.playlistAudioChannels = playlistAudioChannels
            return this
        }

        fun playlistAudioCodec(playlistAudioCodec: String?): Builder {
            this.playlistAudioCodec = playlistAudioCodec
            return this
        }

        fun playlistAudioLanguage(playlistAudioLanguage: String?): Builder {
            this.playlistAudioLanguage = playlistAudioLanguage
            return this
        }

        fun playlistAudioName(playlistAudioName: String?): Builder {
            this.playlistAudioName = playlistAudioName
            return this
        }

        fun playlistSubtitleLanguage(playlistSubtitleLanguage: String?): Builder {
            this.playlistSubtitleLanguage = playlistSubtitleLanguage
            return this
        }

        fun playlistSubtitleName(playlistSubtitleName: String?): Builder {
            this.playlistSubtitleName = playlistSubtitleName
            return this
        }

        fun subtitleVisibility(subtitleVisibility: Boolean?): Builder {
            this.subtitleVisibility = subtitleVisibility
            return this
        }

        fun playlistVideoCodec(playlistVideoCodec: String?): Builder {
            this.playlistVideoCodec = playlistVideoCodec
            return this
        }

        fun playlistVideoRange(playlistVideoRange: String?): Builder {
            this.playlistVideoRange = playlistVideoRange
            return this
        }

        fun streamUrl(streamUrl: String?): Builder {
            this.streamUrl = streamUrl
            return this
        }

        fun attributes(attributes: PlaybackAttributes?): Builder {
            this.attributes = attributes
            return this
        }

        /**
         * The list reference is stored as given and handed to the event by build(); no copy is
         * made in this code.
         */
        fun streamVariants(streamVariants: List<PlaybackVariant>?): Builder {
            this.streamVariants = streamVariants
            return this
        }

        fun mediaFetchError(mediaFetchError: MediaFetchError?): Builder {
            this.mediaFetchError = mediaFetchError
            return this
        }

        fun drmKeyId(drmKeyId: String?): Builder {
            this.drmKeyId = drmKeyId
            return this
        }

        fun videoAverageBitrate(videoAverageBitrate: Long?): Builder {
            this.videoAverageBitrate = videoAverageBitrate
            return this
        }

        fun playlistChannels(playlistChannels: String?): Builder {
            this.playlistChannels = playlistChannels
            return this
        }

        fun playlistName(playlistName: String?): Builder {
            this.playlistName = playlistName
            return this
        }

        fun playlistLanguage(playlistLanguage: String?): Builder {
            this.playlistLanguage = playlistLanguage
            return this
        }

        fun mediaSegmentType(mediaSegmentType: MediaSegmentType?): Builder {
            this.mediaSegmentType = mediaSegmentType
            return this
        }

        fun playlistResolution(playlistResolution: String?): Builder {
            this.playlistResolution = playlistResolution
            return this
        }

        fun playlistFrameRate(playlistFrameRate: Double?): Builder {
            this.playlistFrameRate = playlistFrameRate
            return this
        }

        /**
         * Takes a non-null map, so any call satisfies the contentKeys check in build(), including
         * a call with an empty map.
         */
        fun contentKeys(contentKeys: Map<String, String>): Builder {
            this.contentKeys = contentKeys
            return this
        }

        /**
         * The same holds for data: an empty map passes the check in build(), which tests only for
         * null.
         */
        override fun data(data: Map<String, Any>): Builder {
            this.data = data
            return this
        }

        fun playbackError(playbackError: QoePlaybackError?): Builder {
            this.playbackError = playbackError
            return this
        }

        fun playbackErrorDetail(playbackErrorDetail: String?): Builder {
            this.playbackErrorDetail = playbackErrorDetail
            return this
        }

        fun cdnRequestedTrail(cdnRequestedTrail: List<String>?): Builder {
            this.cdnRequestedTrail = cdnRequestedTrail
            return this
        }

        fun cdnFailedTrail(cdnFailedTrail: List<String>?): Builder {
            this.cdnFailedTrail = cdnFailedTrail
            return this
        }

        /**
         * The fallback count and the isCdnFallback flag are stored independently; build() does not
         * compare them, so a count of 2 with the flag false still builds unchanged.
         */
        fun cdnFallbackCount(cdnFallbackCount: Int?): Builder {
            this.cdnFallbackCount = cdnFallbackCount
            return this
        }

        fun isCdnFallback(isCdnFallback: Boolean?): Builder {
            this.isCdnFallback = isCdnFallback
            return this
        }

        /**
         * Returns QoEEventDataBuilder instead of Builder, so a chain that continues after this
         * call, such as clientGroupIds(x).playbackScenario(y), won't compile without a cast;
         * interface setters still chain.
         */
        override fun clientGroupIds(clientGroupIds: String?): QoEEventDataBuilder {
            this.clientGroupIds = clientGroupIds
            return this
        }

        override fun serverGroupIds(serverGroupIds: String?): QoEEventDataBuilder {
            this.serverGroupIds = serverGroupIds
            return this
        }

        /**
         * The timestamp is an Int both here and in the event, and build() passes it through
         * without any range check.
         */
        override fun monotonicTimestamp(monotonicTimestamp: Int?): Builder {
            this.monotonicTimestamp = monotonicTimestamp
            return this
        }


        override fun platformId(platformId: String?): Builder {
            this.platformId = platformId
            return this
        }

        fun startupContext(startupContext: Map<String, Any>?): Builder {
            this.startupContext = startupContext
            return this
        }

        /**
         * Fills the event's qos override; if this is never called, the event carries null, the
         * same as the constructor default.
         */
        fun qos(qos: Map<String, Any>?): Builder {
            this.qos = qos;
            return this
        }

        fun adInsertionType(adInsertionType: AdInsertionType?): Builder {
            this.adInsertionType = adInsertionType
            return this
        }

        fun subscriptionType(subscriptionType: String?): Builder {
            this.subscriptionType = subscriptionType
            return this
        }

        /**
         * The ad setters here store their values independently, and build() checks none of them;
         * for example, totalPodCount set without adSessionId still yields an event.
         */
        fun totalPodCount(totalPodCount: Int?): Builder {
            this.totalPodCount = totalPodCount
            return this
        }

        fun adSessionId(adSessionId: String?): Builder {
            this.adSessionId = adSessionId
            return this
        }

        fun totalSlotCount(totalSlotCount: Int?): Builder {
            this.totalSlotCount = totalSlotCount
            return this
        }

        fun totalAdLength(totalAdLength: Int?): Builder {
            this.totalAdLength = totalAdLength
            return this
        }

        fun createAdSessionResponseCode(createAdSessionResponseCode: Int?): Builder {
            this.createAdSessionResponseCode = createAdSessionResponseCode
            return this
        }

        fun getPodsResponseCode(getPodsResponseCode: Int?): Builder {
            this.getPodsResponseCode = getPodsResponseCode
            return this
        }

        /**
         * Validates the six required fields in one condition and then constructs the event. The !!
         * operators repeat what the check established, because Kotlin does not smart-cast mutable
         * properties. build() leaves the fields untouched, so a second call returns an equal event
         * unless setters ran in between.
         */
        override fun build(): PlaybackStartupEventData {
            if (startupActivity == null || productType == null || playbackSessionId == null ||
                    networkType == null || data == null || contentKeys == null) {
                // The message names all six fields whichever one is missing, so a builder lacking
                // only networkType gets this same text.
                throw InvalidQoEEventData("Missing one of the required properties startupActivity, productType, playbackSessionId, networkType, contentKeys or data")
            }

            // Named arguments map each field to the parameter of the same name, so reordering the
            // constructor won't shift values; eventSchemaVersion is left out and takes its
            // default.
            return PlaybackStartupEventData(
                startupActivity = startupActivity!!,
                productType = productType!!,
                playbackSessionId = playbackSessionId!!,
                playheadPosition = playheadPosition,
                networkType = networkType!!,
                playbackIntent = playbackIntent,
                mediaPreBuffer = mediaPreBuffer,
                bufferSegmentDuration = bufferSegmentDuration,
                videoPlayerName = videoPlayerName,
                videoPlayerVersion = videoPlayerVersion,
                playbackUrl = playbackUrl,
                playbackScenario = playbackScenario,
                playlistLiveType = playlistLiveType,
                localMedia = localMedia,
                serverRequest = serverRequest,
                cpuPercentage = cpuPercentage,
                freeMemory = freeMemory,
                playlistAudioChannels = playlistAudioChannels,
                playlistAudioCodec = playlistAudioCodec,
                playlistAudioLanguage = playlistAudioLanguage,
                playlistAudioName = playlistAudioName,
                playlistSubtitleLanguage = playlistSubtitleLanguage,
                playlistSubtitleName = playlistSubtitleName,
                subtitleVisibility = subtitleVisibility,
                playlistVideoCodec = playlistVideoCodec,
                playlistVideoRange = playlistVideoRange,
                streamUrl = streamUrl,
                attributes = attributes,
                streamVariants = streamVariants,
                mediaFetchError = mediaFetchError,
                drmKeyId = drmKeyId,
                videoBitrate = videoBitrate,
                videoAverageBitrate = videoAverageBitrate,
                playlistChannels = playlistChannels,
                playlistName = playlistName,
                playlistLanguage = playlistLanguage,
                mediaSegmentType = mediaSegmentType,
                playlistResolution = playlistResolution,
                playlistFrameRate = playlistFrameRate,
                contentKeys = contentKeys!!,
                data = data!!,
                playbackError = playbackError,
                playbackErrorDetail = playbackErrorDetail,
                cdnRequestedTrail = cdnRequestedTrail,
                cdnFailedTrail = cdnFailedTrail,
                cdnFallbackCount = cdnFallbackCount,
                isCdnFallback = isCdnFallback,
                clientGroupIds = clientGroupIds,
                serverGroupIds = serverGroupIds,
                monotonicTimestamp = monotonicTimestamp,
                adInsertionType = adInsertionType,
                subscriptionType = subscriptionType,
                totalPodCount = totalPodCount,
                adSessionId = adSessionId,
                totalSlotCount = totalSlotCount,
                totalAdLength = totalAdLength,
                createAdSessionResponseCode = createAdSessionResponseCode,
                getPodsResponseCode = getPodsResponseCode,
                qos = qos,
                startupContext = startupContext
            )
        }
    }
}
