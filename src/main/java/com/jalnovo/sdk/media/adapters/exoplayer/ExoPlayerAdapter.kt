package com.jalnovo.sdk.media.adapters.exoplayer

import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.media.adapters.exoplayer.ExoPlayerListener
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.adapters.AbstractPlayerAdapter
import com.jalnovo.sdk.media.adapters.PlaybackMetrics
import com.jalnovo.sdk.media.adapters.PlayerAdapter
import com.jalnovo.sdk.media.qoe.PlaybackState
import io.reactivex.functions.Function
import java.util.UUID
import okhttp3.OkHttpClient

/**
 * Five minutes: 1000 ms * 60 * 5 = 300,000 ms.
 */
const val DRM_SESSION_KEEPALIVE_MS = 1000L * 60L * 5L

/**
 * The SDK's [AbstractPlayerAdapter] over an ExoPlayer: a prepared playlist's active source is loaded into the player as
 * HLS (through [dataSourceFactory], with the item's DRM scheme), and the player's state and loads are read back as
 * [PlaybackMetrics] and [QosMetadata]. Made with [builder].
 */
class ExoPlayerAdapter private constructor(
    private val player: ExoPlayer,
    private val bandwidthMeter: BandwidthMeter?,
    private val dataSourceFactory: HttpDataSource.Factory,
    private val drmMultiSession: Boolean,
    private val eventListener: MediaSourceEventListener?,
    private val transferListener: TransferListener?,
    private val allowChunklessPreparation: Boolean
) : AbstractPlayerAdapter() {

    override val monotonicTimestampProviderHolder = PlayerAdapter.MonotonicTimestampProviderHolder(null)
    override val qosNetworkHelperHolder = PlayerAdapter.QosNetworkHelperHolder(null)
    override var cdnFallbackError: Throwable? = null

    private var mediaBytesDownloaded = 0L
    private var mediaDownloadTotalTime = 0L
    private var mediaDownloadTotalCount = 0
    private var bufferSegmentDuration = 0L

    // QoS events go to the transaction of the prepared item (before one, to a transaction with no log).
    private var transaction = ServiceTransaction(OkHttpClient())
    private var mediaSourceWrapper: Function<MediaSource, MediaSource> = Function { it }
    private var playerPreparedListener: ((String) -> Unit)? = null

    /** Reports the user's pauses and resumes as QoS events, once [setListeners] put it on the player. */
    val qOSListener = ExoPlayerListener(DefaultQOSPlaybackEventListener { transaction })

    /** Every media source the adapter loads passes through [wrapper] first. */
    fun wrapMediaSource(wrapper: Function<MediaSource, MediaSource>) { mediaSourceWrapper = wrapper }

    /** Told the URL of each source the adapter prepares. */
    fun setPlayerPreparedListener(listener: (String) -> Unit) { playerPreparedListener = listener }

    /** Puts the QoS listener on the player (once). */
    fun setListeners() { player.removeListener(qOSListener); player.addListener(qOSListener) }

    /** Takes the QoS listener off the player; the next session starts over. */
    fun clean() { player.removeListener(qOSListener); qOSListener.firstStart = true }

    init {
        // Completed media loads are summed for the metrics' download totals.
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
                if (mediaLoadData.dataType != C.DATA_TYPE_MEDIA) return
                mediaBytesDownloaded += loadEventInfo.bytesLoaded
                mediaDownloadTotalTime += loadEventInfo.loadDurationMs
                mediaDownloadTotalCount++
                if (mediaLoadData.mediaEndTimeMs != C.TIME_UNSET && mediaLoadData.mediaStartTimeMs != C.TIME_UNSET) {
                    bufferSegmentDuration = mediaLoadData.mediaEndTimeMs - mediaLoadData.mediaStartTimeMs
                }
            }
        })
    }

    override val playerApplicationLooper: Looper?
        get() = player.applicationLooper

    override val qosMetaData: QosMetadata?
        get() {
            val video = player.videoFormat
            val audio = player.audioFormat
            if (video == null && audio == null) return null
            return QosMetadata(
                videoBitrate = video?.bitrate?.toLong() ?: -1L,
                videoAverageBitrate = video?.averageBitrate?.toLong() ?: -1L,
                audioBitrate = audio?.bitrate?.toLong() ?: -1L,
                audioChannels = audio?.channelCount?.takeIf { it != com.google.android.exoplayer2.Format.NO_VALUE },
                audioCodec = audio?.codecs,
                audioLanguage = audio?.language,
                audioName = audio?.label
            )
        }

    /** Loads the playlist's active source into the player and prepares it. */
    override fun onPrepared(
        mediaItem: MediaItem,
        playlist: MediaItemPlaylist,
        transaction: ServiceTransaction,
        preferredDrmScheme: UUID,
        errorManager: ErrorManager
    ) {
        this.transaction = transaction
        qOSListener.media = mediaItem
        qOSListener.playbackSessionId = mediaItem.playbackContext?.playbackSessionId
        val url = playlist.getActiveSource().primaryContent.toCompleteUrl()
        val exoMediaItem = com.google.android.exoplayer2.MediaItem.Builder()
            .setUri(url)
            .setDrmConfiguration(
                com.google.android.exoplayer2.MediaItem.DrmConfiguration.Builder(preferredDrmScheme)
                    .setMultiSession(drmMultiSession)
                    .build()
            )
            .build()
        val sources = transferListener?.let { listener ->
            DataSource.Factory { dataSourceFactory.createDataSource().apply { addTransferListener(listener) } }
        } ?: dataSourceFactory
        val source = HlsMediaSource.Factory(sources).setAllowChunklessPreparation(allowChunklessPreparation)
            .createMediaSource(exoMediaItem)
        eventListener?.let { source.addEventListener(android.os.Handler(player.applicationLooper), it) }
        player.setMediaSource(mediaSourceWrapper.apply(source))
        playerPreparedListener?.invoke(url)
        player.prepare()
    }

    override fun getPlaybackMetrics(): PlaybackMetrics {
        val video = player.videoFormat
        val live = player.isCurrentMediaItemLive
        val window = if (player.currentTimeline.isEmpty) null else player.currentTimeline.getWindow(player.currentMediaItemIndex,
            com.google.android.exoplayer2.Timeline.Window())
        val windowStart = window?.windowStartTimeMs?.takeIf { it != C.TIME_UNSET }
        return PlaybackMetrics(
            currentBitrate = video?.bitrate?.toLong(),
            currentPlayhead = player.currentPosition,
            primaryContentPosition = if (player.isPlayingAd) -1L else player.contentPosition,
            bufferedPosition = player.bufferedPosition,
            currentThroughput = bandwidthMeter?.bitrateEstimate,
            currentBitrateAvg = video?.averageBitrate?.toLong(),
            currentBitratePeak = video?.peakBitrate?.toLong(),
            playheadProgramDateTime = windowStart?.plus(player.currentPosition),
            seekableRangeEndProgramDateTime = windowStart?.let { start -> window?.durationMs?.takeIf { it != C.TIME_UNSET }?.plus(start) },
            // At the live edge: no further behind live than the stream's target offset.
            isLiveEdge = if (live) player.currentLiveOffset.let { offset ->
                val target = window?.liveConfiguration?.targetOffsetMs ?: C.TIME_UNSET
                offset != C.TIME_UNSET && target != C.TIME_UNSET && offset <= target
            } else null,
            bufferSegmentDuration = bufferSegmentDuration,
            mediaBytesDownloaded = mediaBytesDownloaded,
            mediaDownloadTotalTime = mediaDownloadTotalTime,
            mediaDownloadTotalCount = mediaDownloadTotalCount,
            playbackState = when {
                player.playbackState == Player.STATE_ENDED -> PlaybackState.finished
                player.playbackState == Player.STATE_BUFFERING -> PlaybackState.buffering
                player.isPlaying -> PlaybackState.playing
                else -> PlaybackState.paused
            },
            segmentPosition = null,
            liveLatencyAmount = if (live) player.currentLiveOffset.takeIf { it != C.TIME_UNSET } else null,
            adMetadata = null
        )
    }

    /** Collects the adapter's options; [build] makes the adapter over the player. */
    class Builder internal constructor(private val player: ExoPlayer) {
        private var bandwidthMeter: BandwidthMeter? = null
        private var dataSourceFactory: HttpDataSource.Factory? = null
        private var drmMultiSession = false
        private var eventListener: MediaSourceEventListener? = null
        private var transferListener: TransferListener? = null
        private var connectTimeoutMs: Long? = null
        private var readTimeoutMs: Long? = null
        private var allowChunklessPreparation = false

        /** The meter whose estimate the metrics report as throughput. */
        fun bandwidthMeter(bandwidthMeter: BandwidthMeter) = apply { this.bandwidthMeter = bandwidthMeter }

        /** Where playlists and segments are loaded from; without one, a plain HTTP data source. */
        fun dataSourceFactory(dataSourceFactory: HttpDataSource.Factory) = apply { this.dataSourceFactory = dataSourceFactory }

        /** Whether the DRM sessions of the content's keys are kept apart (one per key). */
        fun drmMultiSession(drmMultiSession: Boolean) = apply { this.drmMultiSession = drmMultiSession }

        /** Told of the loads of the sources the adapter makes. */
        fun eventListener(eventListener: MediaSourceEventListener) = apply { this.eventListener = eventListener }

        /** Told of every transfer of the sources' data. */
        fun transferListener(transferListener: TransferListener) = apply { this.transferListener = transferListener }

        /** Timeouts of the plain HTTP data source (it has no separate write or whole-call timeout). */
        fun mediaRequestTimeout(connectTimeoutMs: Long, readTimeoutMs: Long, writeTimeoutMs: Long, completionTimeoutMs: Long) = apply {
            this.connectTimeoutMs = connectTimeoutMs
            this.readTimeoutMs = readTimeoutMs
        }

        /** HLS sources are prepared from the master playlist without loading chunks. */
        fun allowChunklessPreparation() = apply { allowChunklessPreparation = true }

        fun build(): ExoPlayerAdapter =
            ExoPlayerAdapter(player, bandwidthMeter, dataSourceFactory ?: DefaultHttpDataSource.Factory().apply {
                connectTimeoutMs?.let { setConnectTimeoutMs(it.toInt()) }
                readTimeoutMs?.let { setReadTimeoutMs(it.toInt()) }
            }, drmMultiSession, eventListener, transferListener, allowChunklessPreparation)
    }

    companion object {
        @JvmStatic
        fun builder(player: ExoPlayer): Builder = Builder(player)
    }
}
