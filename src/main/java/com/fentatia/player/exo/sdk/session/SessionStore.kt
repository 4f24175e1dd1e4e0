/*
 * Fetches and prepares SDK media items for an ExoVideoPlayer and rebuilds the playback session
 * when the player asks to reprepare. fetchMediaItem initializes a playback context and fetches the
 * descriptor, and stores the descriptor, the MediaApi and the options that recreateSession later
 * reuses. A session must exist before prepare, and createPlaybackSessionIfMissing supplies one.
 * Each prepare records its playlist type, extra data and delay flag so that a recreated session is
 * prepared the same way. trackRelease records why playback ended and, for backgrounded live
 * playback or a feed switch, the live position that the next prepare seeks back to.
 */
package com.fentatia.player.exo.sdk.session

import android.annotation.SuppressLint

import com.fentatia.player.PlayerEvents
import com.fentatia.player.ReturnStrategy
import com.fentatia.player.analytics.PlayerPlaybackContext
import com.fentatia.player.analytics.PlayerPlaybackIntent
import com.fentatia.player.cdn.SDKCDNFallbackHandlerDelegate
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.exo.ExoVideoPlayer
import com.fentatia.player.exo.sdk.toPlayerPlaybackIntent
import com.jalnovo.mel.pcs.PcsAdapter
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.media.AbstractPlaybackSession
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.PlaybackContextOptions
import com.jalnovo.sdk.media.PlaybackEndCause
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.PlaybackSession
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Serves as the ReturnStrategyWithSDKPrepare, so onReprepare and shouldResetPosition are the
 * player's hooks into it, and sessionRestartTimeoutRetryLimit bounds recreateSession's retries.
 */
class SessionStore(
    private val videoPlayer: ExoVideoPlayer,
    private val playerAdapter: ExoPlayerAdapter,
    private val playerEvents: PlayerEvents,
    private val btmpErrorMapper: BTMPErrorMapper,
    private val sessionRestartTimeoutRetryLimit: Int
) : ReturnStrategy.ReturnStrategyWithSDKPrepare {

    private val disposable: CompositeDisposable = CompositeDisposable()
    private var cdnFallbackHandlerDelegate: SDKCDNFallbackHandlerDelegate? = null

    private var descriptor: MediaDescriptor? = null

    /**
     * -1L means no saved live position; prepareInternal uses a saved value once and then sets it
     * back to -1L.
     */
    private var lastPlaybackEpochTime = -1L

    /**
     * Assigned only in fetchMediaItem, together with mediaApi, so the mediaApi null check in
     * recreateSession also guards this read.
     */
    private lateinit var playbackContextOptions: PlaybackContextOptions

    var playbackSession: PlaybackSession? = null

    /**
     * Null when there is no session, or when the session has no current media item.
     */
    val playbackContext: PlaybackContext?
        get() = playbackSession?.let { session ->
            session.currentMediaItem?.playbackContext
        }

    /**
     * True while a recreateSession call is in flight, and onReprepare returns early while it is
     * set.
     */
    var isPreparing = false

    /**
     * Drives both shouldResetPosition and shouldResumePosition, which always return opposite
     * values.
     */
    private var shouldReturnToLiveEdge = false

    /**
     * Cleared by fetchMediaItem and by a failed recreate; backgroundedLive compares it with
     * applicationBackground.
     */
    private var lastReleaseCause: PlaybackEndCause? = null

    /**
     * The last prepare's arguments are kept so that recreateSession re-prepares with the same
     * playlist type, extra data and delay request.
     */
    private var playlistType: PlaylistType? = null
    private var extraData: Map<String, Any>? = null
    private var artificialDelay: Boolean? = null
    private var mediaApi: MediaApi? = null
    /**
     * Kept current by the interstitial subscription made in initialize.
     */
    private var interstitialVisible: Boolean = false

    init {
        initialize()
    }

    /**
     * Fetches the media item for the descriptor without preparing it for playback.
     */
    fun fetchMediaItem(
        descriptor: MediaDescriptor,
        mediaApi: MediaApi,
        playbackContextOptions: PlaybackContextOptions
    ): Single<out MediaItem> {
        Timber.d("playback: sessionStore#fetchMediaItem")
        // Stored so recreateSession can fetch the same descriptor again after a reprepare.
        this.descriptor = descriptor
        this.mediaApi = mediaApi

        // Keeps every other option and swaps in the startup context merged with the PCS ads
        // configuration.
        val updatedOptions = playbackContextOptions.copy(
            startupContext = getStartupContext(playbackContextOptions.startupContext)
        )
        Timber.d("playback: sessionStore#fetchMediaItem updatedOptions $updatedOptions")
        this.playbackContextOptions = updatedOptions

        // reset as if this is a new play
        lastReleaseCause = null
        playlistType = null
        extraData = null

        Timber.d("playback: sessionStore#createPlaybackContext")
        // The context is initialized before fetch because fetch takes it as an argument, and the
        // log records the context taken from the fetched item.
        return mediaApi.initializePlaybackContext(this.playbackContextOptions)
            .flatMap { playbackContext ->
                Timber.d("playback: sessionStore#createPlaybackContext playbackContext $playbackContext")
                mediaApi.fetch(descriptor, playbackContext)
            }.E(Schedulers.io())
            .r {
                Timber.d("playback: sessionStore#mediaApi#fetch success playbackContext $playbackContext going to use playbackContext from mediaItem ${it.playbackContext}")
            }
    }

    fun getStartupContext(
        startupContext: Map<String, Any?>?
    ): Map<String, Any?> {
        // Copies the caller's map, or starts empty when it is null. For example, {"a": 1} becomes
        // {"a": 1, "playbackConfigVersions": [one map of namespace and document metadata]}, and
        // putAll overwrites any existing "playbackConfigVersions" key.
        val map = startupContext?.toMutableMap() ?: mutableMapOf()
        val pcsConfig = PcsAdapter.getAdsConfiguration()
        map.putAll(
            mapOf(
                "playbackConfigVersions" to listOf(
                    mapOf(
                        "namespace" to pcsConfig.namespace.value,
                        "documentId" to pcsConfig.metadata.documentId,
                        "documentVersion" to pcsConfig.metadata.documentVersion,
                        "targetObjectId" to pcsConfig.metadata.targetObjectId
                    )
                )
            )
        )
        return map
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // The returned subscription is not kept, so clear() does not end it.
        playerEvents.onInterstitialVisible().subscribe { interstitialVisible = it }
    }

    /**
     * Reuses the options from the last fetch but forces the intent to userAction.
     */
    private fun recreatePlaybackContext(mediaApi: MediaApi): Single<PlaybackContext> =
        mediaApi.initializePlaybackContext(
            playbackContextOptions
                .copy(playbackIntent = PlaybackIntent.userAction)
        )

    private fun recreateSession() {
        // With no earlier fetch, mediaApi is null and nothing runs, and onReprepare has then left
        // isPreparing false.
        mediaApi?.let { mediaApi ->
            recreatePlaybackContext(mediaApi)
                .flatMap { pbContext ->
                    mediaApi.fetch(descriptor!!, pbContext)
                }
                .O(Schedulers.io())
                .retry(sessionRestartTimeoutRetryLimit.toLong()) {
                    val mediaApiException = btmpErrorMapper.toBTMPException(it)
                    (mediaApiException.code == 5102).also { shouldRetry ->
                        if (shouldRetry) {
                            playerEvents.analyticsEvents().playbackFailureRetryAttempt()
                        }
                    }
                }
                .E(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    playerEvents.adEvents().mediaItemFetched(item)
                    playerAdapter.setListeners()

                    // Replaces the previous session reference with a new session on the same
                    // adapter.
                    playbackSession = mediaApi.createPlaybackSession(playerAdapter)

                    // Seeks to the current position unless a live-edge return was requested or
                    // live playback was backgrounded; in the backgrounded case prepareInternal
                    // seeks to the saved epoch time instead.
                    if (shouldResumePosition() && !backgroundedLive()) {
                        val currentPosition = videoPlayer.contentPosition
                        videoPlayer.preSeek(currentPosition)
                    }

                    // The delay is requested again only if an interstitial is visible and the last
                    // prepare asked for it.
                    prepareInternal(
                        item,
                        playlistType,
                        extraData,
                        artificialDelay = retryWithArtificialDelay()
                    )
                    // Cleared only after prepare finishes, so a further onReprepare is ignored
                    // until then.
                    isPreparing = false
                }, {
                    // On failure, the session is dropped and the release cause reset before the
                    // fatal error is reported.
                    clearPlayback()
                    lastReleaseCause = null
                    isPreparing = false
                    Timber.e(it, "Failed to recreate session")
                    playerEvents.fatalPlaybackException(btmpErrorMapper.toBTMPException(it))
                }).let {
                    disposable.b(it)
                }
        }
    }

    /**
     * Remembers the live position when playback was released in the background or for a feed switch,
     * so that the next prepare can seek back to it.
     */
    private fun trackLivePlaybackEpochTime(playbackIntent: PlayerPlaybackIntent?) {
        // A manifest position of -1L is not stored, so any position saved earlier is kept.
        if ((backgroundedLive() || feedSwitch(playbackIntent)) && videoPlayer.contentPositionInManifest != -1L) {
            lastPlaybackEpochTime = videoPlayer.contentPositionInManifest
        }
    }

    /**
     * A null session, or one that is not an AbstractPlaybackSession, counts as missing.
     */
    private fun hasPlaybackSession(): Boolean = (playbackSession as? AbstractPlaybackSession)?.isInitialized() == true

    /**
     * True only when the last release was for application background and the content is live.
     */
    private fun backgroundedLive() = lastReleaseCause == PlaybackEndCause.applicationBackground && videoPlayer.isLive

    private fun feedSwitch(playbackIntent: PlayerPlaybackIntent?) = PlayerPlaybackIntent.feedSwitch == playbackIntent

    private fun retryWithArtificialDelay() = interstitialVisible && artificialDelay == true

    override fun shouldResetPosition() = shouldReturnToLiveEdge

    fun shouldResumePosition() = !shouldReturnToLiveEdge

    fun shouldReturnToLiveEdge(shouldReturnToLiveEdge: Boolean) {
        this.shouldReturnToLiveEdge = shouldReturnToLiveEdge
    }

    fun trackRelease(cause: PlaybackEndCause, playbackIntent: PlayerPlaybackIntent? = null) {
        Timber.d("playback: sessionStore#trackRelease $cause")
        // The cause is set before trackLivePlaybackEpochTime runs because that method reads it
        // through backgroundedLive.
        lastReleaseCause = cause
        trackLivePlaybackEpochTime(playbackIntent)
    }

    fun prepare(mediaItem: MediaItem) = prepareInternal(mediaItem)

    fun prepare(
        mediaItem: MediaItem,
        playlistType: PlaylistType,
        extraData: Map<String, Any>? = null,
        artificialDelay: Boolean? = null
    ) = prepareInternal(mediaItem, playlistType, extraData, artificialDelay)

    /**
     * Creates a playback session with the SDK unless an initialized one already exists.
     */
    fun createPlaybackSessionIfMissing() {
        if (!hasPlaybackSession()) {
            Timber.d("playback: sessionStore#createPlaybackSessionIfMissing")
            // Requires fetchMediaItem to have run first, or mediaApi is null here.
            playbackSession = mediaApi!!.createPlaybackSession(playerAdapter)
        }
    }

    private fun prepareInternal(
        mediaItem: MediaItem,
        playlistType: PlaylistType? = null,
        extraData: Map<String, Any>? = null,
        artificialDelay: Boolean? = null
    ): MediaItemPlaylist? {
        // Precondition: prepare fails until a session exists.
        if (playbackSession == null) {
            throw IllegalStateException(
                "Should have called engine." +
                    "createPlaybackSessionIfMissingAndSetReturnStrategy " +
                    "first as the session is not yet present"
            )
        }
        Timber.d("playback: sessionStore#prepare")
        // When a live-edge return was requested, the saved epoch time is neither used nor cleared,
        // so a later resuming prepare can still use it.
        if (shouldResumePosition()) {
            if (lastPlaybackEpochTime != -1L) {
                videoPlayer.preSeek(DateTime(lastPlaybackEpochTime))
                lastPlaybackEpochTime = -1L
            }
        }
        this.playlistType = playlistType
        this.extraData = extraData
        this.artificialDelay = artificialDelay
        // A typed prepare that returns null falls back to a plain prepare, and the result can
        // still be null.
        val mediaItemPlaylist = if (playlistType != null) {
            playbackSession!!.prepare(mediaItem, playlistType, extraData,
                artificialDelay)
                ?: playbackSession!!.prepare(mediaItem)
        } else {
            playbackSession!!.prepare(mediaItem)
        }
        // After every prepare, the delegate receives the new playlist and is installed on the
        // player.
        cdnFallbackHandlerDelegate?.let {
            it.setPlaylist(mediaItemPlaylist)
            videoPlayer.setCDNFallbackHandler(cdnFallbackHandlerDelegate)
        }
        Timber.d("playback: sessionStore#prepare got playlist $mediaItemPlaylist")
        return mediaItemPlaylist
    }

    override fun onReprepare(playerMethodAccess: ReturnStrategy.Methods) {
        // Prevents a second recreate from overlapping one already in flight.
        if (isPreparing) {
            return
        }
        // Set to true only when recreateSession will actually do work.
        isPreparing = mediaApi != null
        recreateSession()
    }

    fun setCDNFallbackHandler(cdnFallbackHandlerDelegate: SDKCDNFallbackHandlerDelegate) {
        this.cdnFallbackHandlerDelegate = cdnFallbackHandlerDelegate
    }

    fun clear() {
        Timber.d("playback: sessionStore#clear")
        cdnFallbackHandlerDelegate = null
        // The session reference is left in place; only clearPlayback drops it.
        disposable.e()
        isPreparing = false
    }

    fun clearPlayback() {
        Timber.d("playback: sessionStore#clearPlayback")
        playbackSession = null
    }

    fun cleanUpForNextSession(playbackIntent: PlaybackIntent): Observable<Unit> =
        playerEvents.analyticsEvents().onEndAnalyticsSession().take(1).S {
            PlayerPlaybackContext(
                playbackIntent.toPlayerPlaybackIntent(),
                playbackContext?.playbackSessionId
            ).also {
                Timber.d("playback: sessionStore#clearSession playerPlaybackContext $it")
                playerEvents.analyticsEvents().cleanUpForNextSession(it)
            }
        }
}
