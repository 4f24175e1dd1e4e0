/*
 * Adapts a VideoPlayer and its PlayerEvents streams to the plugin's PlaybackSession contract.
 * Subscriptions made during construction turn player events into calls on a forwarding listener:
 * time, play state, buffering, media fetch, date ranges and ad clicks. A fetched MediaItem's
 * insertion data becomes a Recipe of insertion points and an ad pod. The session is also the
 * player's seek interferer, so each seek request goes to the listener and may be consumed, which
 * can skip an active interstitial. A single currentPlayhead is updated in place by time changes,
 * media fetches and date ranges, and timeline marker calls go to the injected manager.
 */
package com.fentatia.player.plugin

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.ScrubbingObserver
import com.fentatia.player.ads.SeekInterferer
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.PlaybackSession
import com.jalvivik.androidmediaplugin.SeekCause
import com.jalvivik.androidmediaplugin.SeekResultType
import com.jalvivik.androidmediaplugin.SessionInfo
import com.jalvivik.androidmediaplugin.data.DateRange
import com.jalvivik.androidmediaplugin.data.PlayState
import com.jalvivik.androidmediaplugin.data.PlayerMode
import com.jalvivik.androidmediaplugin.data.Playhead
import com.jalvivik.androidmediaplugin.data.SeekableRange
import com.jalvivik.androidmediaplugin.data.TimelineMarker
import com.jalvivik.androidmediaplugin.playio.AdPod
import com.jalvivik.androidmediaplugin.playio.InsertionMode
import com.jalvivik.androidmediaplugin.playio.InsertionPointContentSubType
import com.jalvivik.androidmediaplugin.playio.InsertionUrlInfo
import com.jalvivik.androidmediaplugin.playio.Recipe
import com.jalnovo.sdk.internal.media.InsertionPointContentSubtype
import com.jalnovo.sdk.internal.media.InsertionPointContentType
import com.jalnovo.sdk.internal.media.InsertionPointPlacement
import com.jalnovo.sdk.internal.media.SgaiVodAdServiceInsertionPointContent
import com.jalnovo.sdk.internal.media.SgaiVodAuxiliaryInsertionPointContent
import com.jalnovo.sdk.internal.media.SgaiVodInsertionPoint
import com.jalnovo.sdk.media.MediaItem
import org.joda.time.DateTime
import timber.log.Timber

class BtmpPlaybackSession(
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val timelineMarkerManager: TimelineMarkerManager = DefaultTimelineMarkerManager(events)
) : PlaybackSession(),
    SeekInterferer,
    ScrubbingObserver,
    TimelineMarkerManager by timelineMarkerManager {

    companion object {
        // Constants Fields -----------------------------------------------------------------------------------------
        const val NOT_SET = -1L
        // Private Fields -------------------------------------------------------------------------------------------
        private val DEFAULT_PLAYHEAD = Playhead(NOT_SET, null)
    }

    // Private Fields -------------------------------------------------------------------------------------------
    private var currentInterstitialSession: BtmpInterstitialSession? = null

    /**
     * Every outbound notification goes through this object; addPlaybackSessionListener supplies
     * its target.
     */
    private val forwardingListener = ForwardingPlaybackSessionListener()
    /**
     * The same instance is returned by playhead and mutated in place, so a caller that keeps the
     * reference sees later position and date updates.
     */
    private val currentPlayhead = Playhead(NOT_SET, null)

    // initialization

    init {
        // Runs after the property initializers above, so forwardingListener and currentPlayhead
        // exist before any subscription can fire.
        initialize()
    }

    /**
     * Reports Closing before detaching the seek callback and the listener, so the listener still
     * receives Closing.
     */
    private fun cleanup() {
        Timber.d("cleanup()")
        onPlayStateChanged(PlayState.Closing)

        // todo -- is there anything more that should be here? like removing listeners
        videoPlayer.setSeekInterferenceCallback(null)
        forwardingListener.removeListener()
    }

    /**
     * Returns null when the item has no insertion or no ad session; otherwise builds an AdPod from
     * the session id and pod URL.
     */
    private fun getAdSession(mediaItem: MediaItem): AdPod? {
        return mediaItem.insertion
            ?.adSession
            ?.let { adSession -> AdPod(adSession.id, adSession.getPodUrl) }
    }

    /**
     * A missing insertion or points list yields an empty list. Non-SGAI points are kept, but with
     * an empty content list and an error log.
     */
    private fun getInsertionPointsFromMediaItem(mediaItem: MediaItem): List<Any> {
        return mediaItem.insertion
            ?.points
            ?.map { point ->
                val placement = when (point.placement) {
                    InsertionPointPlacement.BUMPER_PREROLL -> com.jalvivik.androidmediaplugin.playio.InsertionPointPlacement.bumperPreroll
                    InsertionPointPlacement.PREROLL -> com.jalvivik.androidmediaplugin.playio.InsertionPointPlacement.preroll
                    InsertionPointPlacement.MIDROLL -> com.jalvivik.androidmediaplugin.playio.InsertionPointPlacement.midroll
                }
                val contentItems = if (point is SgaiVodInsertionPoint) {
                    getSgaiContent(point)
                } else {
                    Timber.e("Could not convert Content items. InsertionPoint type: ${point.javaClass.name}")
                    emptyList()
                }
                BtmpInsertionPoint(point, placement, contentItems)
            } ?: emptyList()
    }

    /**
     * Unknown content classes become SgaiEmptyContentItem, so the result always has one entry per
     * element of point.content.
     */
    private fun getSgaiContent(point: SgaiVodInsertionPoint): List<Any> {
        return point.content.map { content ->
            val type = when (content.type) {
                InsertionPointContentType.AUXILIARY_CONTENT -> com.jalvivik.androidmediaplugin.playio.InsertionPointContentType.auxiliaryContent
                InsertionPointContentType.AD_SERVICE_CONTENT -> com.jalvivik.androidmediaplugin.playio.InsertionPointContentType.adServiceContent
            }
            when (content) {
                is SgaiVodAdServiceInsertionPointContent -> SgaiAdServiceContentItem(type, content, this)
                is SgaiVodAuxiliaryInsertionPointContent -> SgaiAuxiliaryContentItem(type, content, this)
                else -> {
                    Timber.e("Could not convert InsertionPointContent. InsertionPointContent type: ${content.javaClass.name}")
                    SgaiEmptyContentItem()
                }
            }
        }
    }

    /**
     * CheckResult is suppressed because the Disposables returned by subscribe are not stored.
     */
    @SuppressLint("CheckResult")
    private fun initialize() {
        // Makes the player call consumesSeekRequested before seeking; cleanup passes null to
        // detach it.
        videoPlayer.setSeekInterferenceCallback(this)

        events.adEvents().onMediaItemFetched().subscribe { onMediaItemFetched(it) }

        // Consecutive identical (time, ranges) emissions are dropped, and each range's id and
        // attributes are copied into a plugin DateRange.
        events.adEvents().onDateRangesRetrieved().distinctUntilChanged()
            .subscribe { (time, ranges) -> onDateRangesRetrieved(time to ranges.map { DateRange(it.id, it.attributes) }) }

        events.adEvents().onAdClicked().subscribe { forwardingListener.clickThrough() }

        // Any value that is not a BtmpInterstitialSession, including null, clears the current
        // session.
        events.adEvents().onActiveInterstitialSessionChanged().subscribe { activeInterstitialSession ->
            currentInterstitialSession = activeInterstitialSession.value as? BtmpInterstitialSession
        }

        events.adEvents().onContentResumed().subscribe {
            currentInterstitialSession = null
        }

        // Disposing this subscription runs cleanup. distinctUntilChanged drops repeated identical
        // times before onTimeChange.
        events.onTimeChanged()
            .doOnDispose { cleanup() }
            .distinctUntilChanged().subscribe { onTimeChange(it) }

        // true maps to Playing and false to Paused.
        events.onPlaybackChanged()
            .map { if (it) PlayState.Playing else PlayState.Paused }
            .subscribe { onPlayStateChanged(it) }

        events.onPlayerBuffering().map { PlayState.Buffering }.subscribe { onPlayStateChanged(it) }

        events.onNewMedia().subscribe { forwardingListener.streamPrepared() }

        // Starting is reported before streamReady, so the listener sees the state change first.
        events.onNewMediaFirstFrame().subscribe {
            onPlayStateChanged(PlayState.Starting)
            forwardingListener.streamReady()
        }
    }

    /**
     * The insertion is read once from the default playlist's active source. The getters return
     * null when that source has no insertion.
     */
    private fun insertionUrlInfo(mediaItem: MediaItem): InsertionUrlInfo {
        val insertion = mediaItem.defaultPlaylist
            .getActiveSource()
            .insertion

        return object : InsertionUrlInfo {
            override val base: String? get() = insertion?.base
            override val queryParams: String? get() = insertion?.queryParams
        }
    }

    /**
     * Stores programDateTime in the shared playhead before notifying, so the listener can read the
     * updated playhead during playlistRetrieved.
     */
    internal fun onDateRangesRetrieved(args: Pair<DateTime, List<DateRange>>) {
        Timber.d("onPlaylistRetrieved $args")
        currentPlayhead.apply { programDateTime = args.first }
        forwardingListener.playlistRetrieved(args.first, args.second)
    }

    /**
     * Only the first fetch seeds the position, and only if no time update has arrived. For
     * example, an item playhead of 30000 sets positionMs to 30000 while it is -1, but a later
     * fetch leaves the tracked position alone. The Recipe is always built in sgai mode.
     */
    internal fun onMediaItemFetched(mediaItem: MediaItem) {
        Timber.d("onMediaItemFetched $mediaItem")
        if (currentPlayhead.positionMs == NOT_SET) {
            currentPlayhead.positionMs = mediaItem.playhead.position
        }
        val urlInfo = insertionUrlInfo(mediaItem)
        val sessionInfo = streamSessionInfo(mediaItem)
        forwardingListener.beforeStreamLoaded(
            urlInfo,
            Recipe(
                insertionPoints = getInsertionPointsFromMediaItem(mediaItem),
                adSession = getAdSession(mediaItem),
                mode = InsertionMode.sgai
            ),
            sessionInfo
        )
    }

    internal fun onPlayStateChanged(playState: PlayState) {
        forwardingListener.playStateChanged(playState)
    }

    /**
     * positionChanged is called before currentPlayhead is updated, so during that callback
     * playhead still holds the previous position.
     */
    internal fun onTimeChange(newTime: Long) {
        Timber.d("onTimeChange $newTime")
        forwardingListener.positionChanged(newTime)
        currentPlayhead.positionMs = newTime
    }

    private fun streamSessionInfo(mediaItem: MediaItem): SessionInfo {
        return StreamSessionInfo(mediaItem)
    }

    //  Conversion Functions -------------------------------------------------------------------------------------
    internal fun InsertionPointContentSubtype?.toInsertionPointContentSubType(): InsertionPointContentSubType? {
        return when (this) {
            null -> null
            InsertionPointContentSubtype.BUMPER -> InsertionPointContentSubType.Bumper
            InsertionPointContentSubtype.SLUG -> InsertionPointContentSubType.Slug
        }
    }

    // QoL Functions -------------------------------------------------------------------------------------
    private fun SeekSource.toSeekCause(): SeekCause {
        return when (this) {
            SeekSource.ScrubSource -> SeekCause.Scrub
            SeekSource.SeekBarSource -> SeekCause.Scrub
            SeekSource.PreSeekSource -> SeekCause.PreSeek
            SeekSource.WatchFromStartSource -> SeekCause.StartOver
            SeekSource.SkipToLiveSource -> SeekCause.GoToLive
            SeekSource.SkipSource -> SeekCause.Skip
            else -> SeekCause.Skip
        }
    }

    // PlaybackSession Interface Functions -------------------------------------------------------------------------------------
    override val isLive: Boolean get() = videoPlayer.isLive
    /**
     * Uses the current video format's bitrate, or -1 when there is no format or no bitrate.
     */
    override val videoBitrate: Long get() = videoPlayer.videoFormat?.bitrate?.toLong() ?: NOT_SET
    override val audioBitrate: Long get() = NOT_SET
    /**
     * Mirrors the player's playWhenReady flag.
     */
    override val autoPlay: Boolean get() = videoPlayer.playWhenReady()
    override val playhead: Playhead get() = currentPlayhead
    override val playerMode: PlayerMode get() = PlayerMode.FullScreen
    /**
     * Reads the device volume on each access and widens it to Double.
     */
    override val volume: Double get() = videoPlayer.getDeviceVolume().toDouble()
    override val seekableRange: SeekableRange get() = TODO("Not yet implemented")

    override fun addPlaybackSessionListener(listener: PlaybackSession.Listener) {
        forwardingListener.setListener(listener)
    }

    override fun addTimelineMarker(marker: TimelineMarker) = timelineMarkerManager.addTimelineMarker(marker)

    /**
     * Returns true when the player should not perform the seek itself. If the result is Allowed
     * and an interstitial is active, the interstitial is skipped and the result is true. If it is
     * Allowed with no interstitial, the result is false and the player seeks. Any other result
     * type gives true.
     */
    override fun consumesSeekRequested(fromMs: Long, toMs: Long, seekSource: SeekSource): Boolean {
        val seekResultType = forwardingListener.seekRequested(
            from = fromMs,
            to = toMs,
            cause = seekSource.toSeekCause()
        ).getResultType()

        return if (seekResultType == SeekResultType.Allowed && currentInterstitialSession != null) {
            currentInterstitialSession?.skipInterstitial()
            true
        } else {
            seekResultType != SeekResultType.Allowed
        }
    }

    override fun onScrubbing(startMs: Long, targetMs: Long) {
        Timber.d("onScrubbing startMs$startMs targetMs:$targetMs")
        forwardingListener.scrubbing(startMs, targetMs)
    }

    override fun onScrubbingResult(interstitialSession: InterstitialSession?) {
        timelineMarkerManager.onScrubbingResult(interstitialSession)
    }

    /**
     * Returns isPlaying as read right after the pause call.
     */
    override fun pause(): Boolean {
        videoPlayer.pause()
        return videoPlayer.isPlaying
    }

    /**
     * Returns isPlaying as read right after the play call.
     */
    override fun play(): Boolean {
        videoPlayer.play()
        return videoPlayer.isPlaying
    }

    override fun removePlaybackSessionListener(listener: PlaybackSession.Listener) {
        forwardingListener.removeListener()
    }

    override fun removeTimelineMarker(marker: TimelineMarker) {
        timelineMarkerManager.removeTimelineMarker(marker)
    }

    /**
     * Seeks with the current playWhenReady and the InterferedSeekResult source, then returns true
     * regardless of the outcome.
     */
    override fun seek(position: Long): Boolean {
        videoPlayer.seek(position, videoPlayer.playWhenReady(), SeekSource.InterferedSeekResult)
        return true
    }

    override fun updateTimelineMarker(marker: TimelineMarker) {
        timelineMarkerManager.updateTimelineMarker(marker)
    }

}
