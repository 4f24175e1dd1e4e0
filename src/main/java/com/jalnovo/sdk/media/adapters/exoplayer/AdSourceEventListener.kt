/*
 * Reports QoE ad events for the manifest loads of one ad's media source by listening to ExoPlayer
 * media source callbacks. Factory holds the player-wide collaborators, and build creates one
 * listener per ad and media source, so each listener has its own multivariant flag. On a completed
 * or failed manifest load, the listener builds a ServerRequest and AdStartupData from the load
 * info and from a per-URI QOSEventListener. It then sends an adMultivariantFetched or
 * adVariantFetched event through listenerQOS, but only when isAdEventAllowed passes. Variant
 * events also carry a segment type, found by matching the load URI against the HLS multivariant
 * playlist.
 */
package com.jalnovo.sdk.media.adapters.exoplayer

import android.net.Uri

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPlaybackError
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdStartupData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.jalvivik.androidmediaplugin.qoe.ads.data.MediaSegmentType
import com.jalnovo.sdk.internal.media.adapters.exoplayer.ExoPlayerListener
import com.jalnovo.sdk.internal.media.qoe.adSessionId
import com.jalnovo.sdk.internal.media.qoe.adsQos
import com.jalnovo.sdk.internal.media.qos.QOSEventListener
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.ktx.getHostWithScheme
import com.jalnovo.sdk.ktx.getPathWithQueryParams
import com.jalnovo.sdk.logging.MonotonicTimestampProvider
import com.jalnovo.sdk.media.FetchStatus
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.QOSNetworkHelper
import com.jalnovo.sdk.media.ServerRequest
import com.jalnovo.sdk.media.adapters.PlaybackMetricsProvider
import com.jalnovo.sdk.media.adapters.QOSPlaybackEventListener
import com.jalnovo.sdk.media.qoe.AdActivity
import com.jalnovo.sdk.media.qoe.PresentationType
import com.jalnovo.sdk.media.qoe.QOEEventFactory
import com.jalnovo.sdk.media.qoe.dispatchQoXEventWhenAllowed
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker

import java.io.IOException
import java.util.Locale

/**
 * One instance serves one ad and one media source. Track detection in deriveTrackType only
 * succeeds when mediaSource is an HlsMediaSource; any other source makes every variant load report
 * as video with no track data.
 */
class AdSourceEventListener(
    val adData: SgaiAdData,
    private val exoMediaItem: MediaItem,
    private val playbackMetricsProvider: PlaybackMetricsProvider,
    val listenerQOS: QOSPlaybackEventListener,
    val primaryListener: ExoPlayerListener,
    val qosNetworkHelper: QOSNetworkHelper?,
    private val playlist: MediaItemPlaylist,
    private val transaction: ServiceTransaction,
    val monotonicTimestampProvider: MonotonicTimestampProvider?,
    private val mediaSource: com.google.android.exoplayer2.source.MediaSource
) : MediaSourceEventListener {

    /**
     * Starts false and is only ever set to true. The first completed manifest load flips it, and
     * every later completed manifest load of this instance is then reported as a variant fetch.
     */
    private var multivariantLoaded = false

    /**
     * Captures the collaborators that are the same for every ad, so callers pass only the per-ad
     * values to build.
     */
    class Factory(
        private val playbackMetricsProvider: PlaybackMetricsProvider,
        private val listenerQOS: QOSPlaybackEventListener,
        private val primaryListener: ExoPlayerListener,
        private val qosNetworkHelper: QOSNetworkHelper?,
        private val playlist: MediaItemPlaylist,
        private val transaction: ServiceTransaction,
        private val monotonicTimestampProvider: MonotonicTimestampProvider?
    ) {
        /**
         * Each call returns a new listener, so multivariant tracking starts over for every ad
         * source built.
         */
        fun build(adData: SgaiAdData, mediaItem: MediaItem, mediaSource: com.google.android.exoplayer2.source.MediaSource): AdSourceEventListener {
            return AdSourceEventListener(
                adData = adData,
                exoMediaItem = mediaItem,
                playbackMetricsProvider = playbackMetricsProvider,
                listenerQOS = listenerQOS,
                primaryListener = primaryListener,
                qosNetworkHelper = qosNetworkHelper,
                playlist = playlist,
                transaction = transaction,
                monotonicTimestampProvider = monotonicTimestampProvider,
                mediaSource = mediaSource
            )
        }
    }

    /**
     * All four conditions must hold. The !! dereferences of media and playbackContext in the event
     * builders rely on this check having passed just before.
     */
    private fun isAdEventAllowed(primaryListener: ExoPlayerListener, adData: SgaiAdData): Boolean {
        return primaryListener.playbackSessionId != null &&
                primaryListener.media != null &&
                primaryListener.media?.playbackContext != null &&
                adData.presentationType == PresentationType.ad
    }

    /**
     * Only manifest loads (data type 4) lead to an event. Segment and other loads still build the
     * request data, but nothing is sent for them.
     */
    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Failures while reporting QoE events are ignored
        try {
            // Network details are looked up per request URI string. If the provider is not an
            // ExoPlayerAdapter, or no QOSEventListener is registered for that URI, ipAddress and
            // timeToFirstByte stay null.
            val listener = (playbackMetricsProvider as? ExoPlayerAdapter)
                ?.dssEventFactory
                ?.getListener(loadEventInfo.dataSpec.uri.toString()) as? QOSEventListener

            val ipAddress = listener?.ipAddress
            val timeToFirstByte = listener?.timeToFirstByte

            // Host and path fall back to "unknown" when they cannot be extracted. The HTTP method
            // is lowercased with Locale.ROOT, so "GET" becomes "get" on every device locale.
            val serverRequest = ServerRequest(
                networkFetchStatus = FetchStatus.completed,
                ipAddress = ipAddress,
                transactionId = null,
                networkType = qosNetworkHelper?.currentNetworkType(),
                timeToFirstByte = timeToFirstByte,
                networkError = null,
                domain = loadEventInfo.uri.getHostWithScheme() ?: "unknown",
                path = loadEventInfo.uri.getPathWithQueryParams() ?: "unknown",
                httpMethod = loadEventInfo.dataSpec.httpMethodString
                    .lowercase(Locale.ROOT),
                requestHeaders = null,
                responseHeaders = null,
                requestDurationMs = loadEventInfo.loadDurationMs
            )

            val adStartupData = AdStartupData(
                timestamp = monotonicTimestampProvider?.let {
                    // Backdates the start to the first byte. For example, a monotonic timestamp of
                    // 10000 with a timeToFirstByte of 250 gives 9750. A null time to first byte
                    // leaves the timestamp unchanged, and a missing provider gives 0.
                    it.timestamp - (timeToFirstByte?.toInt() ?: 0)
                } ?: 0,
                requestDurationMs = timeToFirstByte?.toInt() ?: 0
            )

            // Data type 4 marks a manifest load
            val isMainManifestRequest = mediaLoadData.dataType == 4
            
            // The first manifest load seen by this instance is treated as the multivariant
            // playlist, whatever its URI is.
            if (isMainManifestRequest && !multivariantLoaded) {
                // The flag is set before the permission check. If events are not allowed at that
                // moment, the multivariant event for this ad is skipped for good rather than
                // retried on the next manifest load.
                multivariantLoaded = true
                if (isAdEventAllowed(primaryListener, adData)) {
                    dispatchQoXEventWhenAllowed(primaryListener.media) {
                        listenerQOS.onQoEEvent(
                            QOEEventFactory.createPlaybackAdEventBuilder(
                                media = primaryListener.media!!,
                                playbackContext = primaryListener.media!!.playbackContext!!,
                                networkType = qosNetworkHelper?.currentNetworkType(),
                                adPlacement = adData.qoeMetaData.e(),
                                timestamp = monotonicTimestampProvider?.timestamp
                            ).adActivity(AdActivity.adMultivariantFetched)
                                .adPodData(adData.qoeMetaData.d())
                                .adSessionId(primaryListener.media?.adsQos?.adSessionId)
                                .adSlotData(adData.qoeMetaData.f())
                                .adStartupData(adStartupData)
                                .serverRequest(serverRequest)
                        )
                    }
                }
            } else if (isMainManifestRequest) {
                // Track data is only used in this branch. The value's actual type depends on the
                // segment type, so it is cast again below.
                val (mediaSegmentType, trackData) = deriveTrackType(loadEventInfo.uri)
                
                if (isAdEventAllowed(primaryListener, adData)) {
                    dispatchQoXEventWhenAllowed(primaryListener.media) {
                        val eventData = QOEEventFactory.createPlaybackAdEventBuilder(
                            media = primaryListener.media!!,
                            playbackContext = primaryListener.media!!.playbackContext!!,
                            networkType = qosNetworkHelper?.currentNetworkType(),
                            adPlacement = adData.qoeMetaData.e(),
                            timestamp = monotonicTimestampProvider?.timestamp
                        ).adActivity(AdActivity.adVariantFetched)
                            .adSessionId(primaryListener.media?.adsQos?.adSessionId)
                            .adPodData(adData.qoeMetaData.d())
                            .adSlotData(adData.qoeMetaData.f())
                            .adStartupData(adStartupData)
                            .serverRequest(serverRequest)
                            .mediaSegmentType(mediaSegmentType)
                        
                        // Add the appropriate media segment data based on type
                        when (mediaSegmentType) {
                            // The safe casts mean a missing or mismatched track object adds null
                            // data instead of throwing.
                            MediaSegmentType.video -> eventData.adVideoData(trackData as? AdVideoData)
                            MediaSegmentType.audio -> eventData.adAudioData(trackData as? AdAudioData)
                            MediaSegmentType.subtitle -> eventData.adSubtitleData(trackData as? AdSubtitleData)
                            else -> { /* No media segment data */ }
                        }
                        
                        // Only the variant event carries mediaSegmentType and per-track data; the
                        // multivariant event above carries neither.
                        listenerQOS.onQoEEvent(eventData)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Matches the URI against the multivariant playlist's renditions in a fixed order: audio
     * first, then subtitles, and anything else is treated as video. The second value is an
     * AdAudioData, an AdSubtitleData or an AdVideoData. It is null when no entry matches or the
     * playlist is unavailable, and any exception returns (video, null).
     */
    private fun deriveTrackType(uri: Uri): Pair<MediaSegmentType, Any?> {
        return try {
            // Reads a private HlsMediaSource field by reflection. A missing field throws, which is
            // caught below and falls back to video.
            val field = HlsMediaSource::class.java.getDeclaredField("k")
            field.isAccessible = true
            // This cast throws for sources that are not HLS, which leads to the same video
            // fallback.
            val hlsPlaylistTracker = field.get(mediaSource as HlsMediaSource) as HlsPlaylistTracker?
            val playlist: HlsMultivariantPlaylist? = hlsPlaylistTracker?.multivariantPlaylist

            when {
                // Each rendition list is searched twice, once by any and once by find. A URI
                // listed in both the audio and subtitle lists is classed as audio.
                playlist?.audios?.any { it.url == uri } == true -> {
                    val audioMediaData = playlist?.audios?.find { it.url == uri }?.let {
                        AdAudioData(
                            it.format.channelCount,
                            it.format.codecs ?: "",
                            it.format.language ?: "",
                            it.name
                        )
                    }
                    Pair(MediaSegmentType.audio, audioMediaData)
                }
                // Subtitle language may be null here; unlike the audio codecs and language, it is
                // not defaulted to an empty string.
                playlist?.subtitles?.any { it.url == uri } == true -> {
                    // For subtitle tracks, we'll include subtitle data with adapter-provided visibility
                    val subtitleMediaData = playlist?.subtitles?.find { it.url == uri }?.let { subtitle ->

                        val subtitleVisibility =
                            (playbackMetricsProvider as? ExoPlayerAdapter)?.qosMetaData?.subtitleVisibility
                                ?: false

                        // Visibility comes from the adapter's current metadata and defaults to
                        // false when the provider is not an ExoPlayerAdapter.
                        AdSubtitleData(
                            subtitleVisibility = subtitleVisibility,
                            subtitleLanguage = subtitle.format.language,
                            subtitleLabel = subtitle.name
                        )
                    }
                    Pair(MediaSegmentType.subtitle, subtitleMediaData)
                }
                else -> {
                    // For video tracks, we'll include video data directly
                    val videoMediaData = playlist?.variants?.find { it.url == uri }?.let {
                        // A URI that matches no variant still yields the video type, but with null
                        // data. Resolution is width x height, for example "1280x720". Unset
                        // ExoPlayer dimensions appear as their raw placeholder values.
                        AdVideoData(
                            it.format.codecs ?: "",
                            "",
                            it.format.bitrate.toLong(),
                            it.format.averageBitrate.toLong(),
                            "${it.format.width}x${it.format.height}",
                            it.format.frameRate.toDouble()
                        )
                    }
                    // The else branch also covers a null playlist, so an unreadable tracker gives
                    // (video, null) without throwing.
                    Pair(MediaSegmentType.video, videoMediaData)
                }
            }
        } catch (e: Throwable) {
            // Default to video if we can't determine the type
            Pair(MediaSegmentType.video, null)
        }
    }

    /**
     * Builds the same request and startup data as onLoadCompleted, adds the translated network
     * error and an AdErrorData, and reports only failed manifest loads. This path does not read or
     * change multivariantLoaded.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Failures while reporting QoE events are ignored
        try {
            val listener = (playbackMetricsProvider as? ExoPlayerAdapter)
                ?.dssEventFactory
                ?.getListener(loadEventInfo.dataSpec.uri.toString()) as? QOSEventListener
            
            val ipAddress = listener?.ipAddress
            val timeToFirstByte = listener?.timeToFirstByte
            
            // Fetch status is set the same way as in onLoadCompleted; only the networkError field
            // separates failures in the request data.
            val serverRequest = ServerRequest(
                networkFetchStatus = FetchStatus.completed,
                ipAddress = ipAddress,
                transactionId = null,
                networkType = qosNetworkHelper?.currentNetworkType(),
                timeToFirstByte = timeToFirstByte,
                networkError = qosNetworkHelper?.translateNonServiceError(error),
                domain = loadEventInfo.uri.getHostWithScheme() ?: "unknown",
                path = loadEventInfo.uri.getPathWithQueryParams() ?: "unknown",
                httpMethod = loadEventInfo.dataSpec.httpMethodString
                    .lowercase(Locale.ROOT),
                requestHeaders = null,
                responseHeaders = null,
                requestDurationMs = loadEventInfo.loadDurationMs
            )

            val adStartupData = AdStartupData(
                timestamp = monotonicTimestampProvider?.let {
                    it.timestamp - (timeToFirstByte?.toInt() ?: 0)
                } ?: 0,
                requestDurationMs = timeToFirstByte?.toInt() ?: 0
            )

            // Data type 4 marks a manifest load
            val isMainManifestRequest = mediaLoadData.dataType == 4
            // Unlike the completion path, multivariant failures are recognised by comparing the
            // load URI with a value taken from the media item, not by load order.
            val isExoPlayerMultivariantDataSpec = exoMediaItem.c?.a == loadEventInfo.uri

            // The message joins the exception class and message, for example "IOException:
            // timeout". A null message becomes "IOException: null" through the string template.
            val adErrorData = AdErrorData(
                errorType = AdPlaybackError.networkFailure,
                message = "${error::class.simpleName}: ${error.message}"
            )

            // Failed loads of the media item's own manifest URI report as multivariant fetches.
            // Every other failed manifest load falls to the variant branch.
            if (isMainManifestRequest && isExoPlayerMultivariantDataSpec) {
                if (isAdEventAllowed(primaryListener, adData)) {
                    dispatchQoXEventWhenAllowed(primaryListener.media) {
                        listenerQOS.onQoEEvent(
                            QOEEventFactory.createPlaybackAdEventBuilder(
                                media = primaryListener.media!!,
                                playbackContext = primaryListener.media!!.playbackContext!!,
                                networkType = qosNetworkHelper?.currentNetworkType(),
                                adPlacement = adData.qoeMetaData.e(),
                                timestamp = monotonicTimestampProvider?.timestamp
                            ).adActivity(AdActivity.adMultivariantFetched)
                                .adPodData(adData.qoeMetaData.d())
                                .adSessionId(primaryListener.media?.adsQos?.adSessionId)
                                .adSlotData(adData.qoeMetaData.f())
                                .adErrorData(adErrorData)
                                .adStartupData(adStartupData)
                                .serverRequest(serverRequest)
                        )
                    }
                }
            } else if (isMainManifestRequest) { 
                // Only the segment type is kept; failed variant events carry no audio, video or
                // subtitle data.
                val (mediaSegmentType, _) = deriveTrackType(loadEventInfo.uri)
                
                if (isAdEventAllowed(primaryListener, adData)) {
                    dispatchQoXEventWhenAllowed(primaryListener.media) {
                        listenerQOS.onQoEEvent(
                            QOEEventFactory.createPlaybackAdEventBuilder(
                                media = primaryListener.media!!,
                                playbackContext = primaryListener.media!!.playbackContext!!,
                                networkType = qosNetworkHelper?.currentNetworkType(),
                                adPlacement = adData.qoeMetaData.e(),
                                timestamp = monotonicTimestampProvider?.timestamp
                            ).adActivity(AdActivity.adVariantFetched)
                                .adPodData(adData.qoeMetaData.d())
                                .adSessionId(primaryListener.media?.adsQos?.adSessionId)
                                .adSlotData(adData.qoeMetaData.f())
                                .adErrorData(adErrorData)
                                .adStartupData(adStartupData)
                                .serverRequest(serverRequest)
                                .mediaSegmentType(mediaSegmentType)
                        )
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Delegates to the interface's default implementation; no QoE event is sent when a load
        // starts.
        super.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData)
    }

    /**
     * Cancelled loads report nothing, and they do not reach the error path either.
     */
    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
    }

    /**
     * No ad event is derived from discarded upstream data.
     */
    override fun onUpstreamDiscarded(
        windowIndex: Int,
        mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId,
        mediaLoadData: MediaLoadData
    ) {
    }

    /**
     * Format changes are not reported for ads.
     */
    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData
    ) {
    }
}
