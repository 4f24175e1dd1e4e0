/*
 * Keeps the inputs of the last media fetch so that a playback session can be rebuilt later without
 * the caller's help. fetchMediaItem stores those inputs and waits for the previous analytics
 * session to end, or up to one second. It then builds a playback context and fetches the media
 * item. createPlaybackSessionIfMissing must run before prepare, which throws without a session.
 * When the ReturnStrategy calls onReprepare, the store fetches again, builds a new session and
 * prepares it with the remembered playlist type and extra data. trackRelease records why playback
 * ended and a live epoch position, which the next prepare seeks to.
 */
package com.fentatia.player.exo.sdk4.session

import com.fentatia.player.PlayerEvents
import com.fentatia.player.ReturnStrategy
import com.fentatia.player.analytics.PlayerPlaybackContext
import com.fentatia.player.analytics.PlayerPlaybackIntent
import com.fentatia.player.cdn.SDKCDNFallbackHandlerDelegate
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.exo.ExoVideoPlayer
import com.fentatia.player.exo.sdk4.toPlayerPlaybackIntent
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.media.AbstractPlaybackSession
import com.jalnovo.sdk.media.ExperimentsDetails
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.PlaybackEndCause
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.PlaybackSession
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import timber.log.Timber

/**
 * The purpose of this is to manage the state for the media API and prepare functionality. This can internally store
 * things such as the media descriptor and playback context, but will not save a [MediaItem].
 */
class SessionStore(
        private val videoPlayer: ExoVideoPlayer,
        private val playerAdapter: ExoPlayerAdapter,
        private val playerEvents: PlayerEvents,
        private val btmpErrorMapper: BTMPErrorMapper,
        private val sessionRestartTimeoutRetryLimit: Int
) : ReturnStrategy.ReturnStrategyWithSDKPrepare {
    /**
     * Gets the playlist on each prepare, but only if it was set beforehand; clear() drops it.
     */
    private var cdnFallbackHandlerDelegate: SDKCDNFallbackHandlerDelegate? = null
    /**
     * Holds the recreateSession subscription, so clear() cancels a pending reprepare before it can
     * call prepare.
     */
    private val disposable = CompositeDisposable()
    /**
     * These inputs are all written together with mediaApi in fetchMediaItem, so they are non-null
     * whenever recreateSession runs, which needs mediaApi.
     */
    private var descriptor: MediaDescriptor? = null
    private var mediaApi: MediaApi? = null
    private var isPreBuffering: Boolean? = null
    private var isOffline: Boolean? = null
    private var data: Map<String, Any>? = null
    private var interactionId: String? = null
    private var experimentsDetails: ExperimentsDetails? = null

    /**
     * When true, prepare skips the stored epoch pre-seek, recreateSession skips restoring the
     * position, and shouldResetPosition reports true.
     */
    private var shouldReturnToLiveEdge = false
    /**
     * -1 means no stored position; trackRelease sets it and prepare uses it once, then resets it.
     */
    private var lastPlaybackEpochTime: Long = -1
    /**
     * Read by backgroundedLive; a failed recreation nulls it.
     */
    private var lastReleaseCause: PlaybackEndCause? = null

    /**
     * Remembered from the last prepare so that recreateSession prepares the new session the same
     * way.
     */
    private var playlistType: PlaylistType? = null
    private var extraData: Map<String, Any>? = null

    /**
     * Set while a recreation is in flight so that overlapping onReprepare calls return early.
     */
    var isPreparing = false
    var playbackSession: PlaybackSession? = null
    var playbackContext: PlaybackContext? = null
        private set

    fun fetchMediaItem(
            descriptor: MediaDescriptor,
            mediaApi: MediaApi,
            playbackIntent: PlaybackIntent,
            isPreBuffering: Boolean,
            isOffline: Boolean,
            data: Map<String, Any>,
            interactionId: String?,
            experimentsDetails: ExperimentsDetails? = null
    ): Single<out MediaItem> {
        this.descriptor = descriptor
        this.mediaApi = mediaApi
        this.isPreBuffering = isPreBuffering
        this.isOffline = isOffline
        this.data = data
        this.interactionId = interactionId
        this.experimentsDetails = experimentsDetails
        // Reset for new content so that a release cause, playlist type or extra data from the
        // previous item does not carry over.
        lastReleaseCause = null
        playlistType = null
        extraData = null
        // The fetch is subscribed only after the analytics cleanup Single emits.
        return clearPreviousAnalyticsSession(playbackIntent.toPlayerPlaybackIntent())
                .flatMap {
                    getMediaItemSingle(mediaApi, playbackIntent, isPreBuffering, isOffline, data, interactionId, experimentsDetails, descriptor)
                }
    }

    private fun getMediaItemSingle(mediaApi: MediaApi, playbackIntent: PlaybackIntent, isPreBuffering: Boolean, isOffline: Boolean, data: Map<String, Any>, interactionId: String?, experimentsDetails: ExperimentsDetails?, descriptor: MediaDescriptor): Single<out MediaItem> {
        val context = mediaApi.initializePlaybackContext(playbackIntent, isPreBuffering, isOffline, data, interactionId, experimentsDetails)
        // Exposed through playbackContext and reused by recreateSession if no new context is
        // built.
        playbackContext = context
        return mediaApi.fetch(descriptor, context)
    }

    private fun clearPreviousAnalyticsSession(playbackIntent: PlayerPlaybackIntent): Single<Unit> {
        // Only the first end-session event counts, and cleanup for the next session starts when
        // this is subscribed. A timeout, an empty stream or any other error is logged and replaced
        // with Unit, so this step never fails the fetch.
        return playerEvents.analyticsEvents().onEndAnalyticsSession()
                .take(1)
                .doOnSubscribe { playerEvents.analyticsEvents().cleanUpForNextSession(PlayerPlaybackContext(playbackIntent)) }
                .timeout(1, TimeUnit.SECONDS)
                .doOnError { e -> Timber.e(e, "failed to receive end analytics session event") }
                .singleOrError()
                .onErrorResumeNext(Single.just(Unit))
    }

    fun clear() {
        cdnFallbackHandlerDelegate = null
        disposable.clear()
        isPreparing = false
    }

    fun createPlaybackSessionIfMissing() {
        // A session that is not an initialized AbstractPlaybackSession counts as missing and is
        // replaced. mediaApi!! requires fetchMediaItem to have run first.
        if (!hasPlaybackSession()) {
            playbackSession = mediaApi!!.createPlaybackSession(playerAdapter)
        }
    }


    /*
     * Returns the playlist to work with
     */
    @JvmOverloads
    fun prepare(mediaItem: MediaItem, playlistType: PlaylistType? = null, extraData: Map<String, Any>? = null): MediaItemPlaylist {
        if (playbackSession == null) {
            throw IllegalStateException("Should have called engine.createPlaybackSessionIfMissingAndSetReturnStrategy first as the session is not yet present")
        }
        // For example, after trackRelease stores epoch 1700000000000 and resuming is allowed, the
        // player pre-seeks to that DateTime before the playlist is prepared.
        if (shouldResumePosition() && lastPlaybackEpochTime != -1L) {
            videoPlayer.preSeek(DateTime(lastPlaybackEpochTime))
            lastPlaybackEpochTime = -1
        }

        this.playlistType = playlistType
        this.extraData = extraData
        // Uses the three-argument prepare only when a playlist type is given, otherwise the
        // single-argument overload.
        val playlist: MediaItemPlaylist = playlistType?.let { playbackSession!!.prepare(mediaItem, it, extraData) }
                ?: playbackSession!!.prepare(mediaItem)

        if (cdnFallbackHandlerDelegate != null) {
            cdnFallbackHandlerDelegate!!.setPlaylist(playlist)
            videoPlayer.setCDNFallbackHandler(cdnFallbackHandlerDelegate!!)
        }

        return playlist
    }

    override fun onReprepare(playerMethodAccess: ReturnStrategy.Methods) {
        // If mediaApi is null, isPreparing stays false and recreateSession does nothing.
        if (isPreparing) return
        isPreparing = mediaApi != null

        recreateSession()
    }

    private fun hasPlaybackSession(): Boolean {
        return (playbackSession as? AbstractPlaybackSession)?.isInitialized ?: false
    }

    private fun recreateSession() {
        mediaApi?.let { api ->
            recreatePlaybackContext(api)
            // retry(n) resubscribes up to n times, so there are at most
            // sessionRestartTimeoutRetryLimit + 1 fetches. Only error code REQUEST_TIMEOUT is retried; any
            // other code goes straight to the error handler.
            disposable.add(api.fetch(descriptor!!, playbackContext!!)
                    .subscribeOn(Schedulers.io())
                    .retry(sessionRestartTimeoutRetryLimit.toLong()) { throwable ->
                        val code = btmpErrorMapper.toBTMPException(throwable).code
                        if (code == BTMPErrorMapper.REQUEST_TIMEOUT) {
                            // Each timeout retry is reported to analytics before the fetch
                            // resubscribes.
                            playerEvents.analyticsEvents().playbackFailureRetryAttempt()
                            true
                        } else {
                            false
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ sdkManifest: MediaItem? ->
                        playerAdapter.setListeners()
                        playbackSession = mediaApi!!.createPlaybackSession(playerAdapter)

                        // For live content left by backgrounding, the current position is not
                        // pre-seeked, so the epoch stored by trackRelease, which prepare applies,
                        // is used instead.
                        if (shouldResumePosition() && !backgroundedLive()) {
                            videoPlayer.preSeek(videoPlayer.contentPosition)
                        }
                        prepare(sdkManifest!!, playlistType, extraData)
                        isPreparing = false
                    }, { e ->
                        clearPlayback()
                        lastReleaseCause = null
                        isPreparing = false
                        Timber.e(e, "Failed to recreate session")
                        playerEvents.fatalPlaybackException(btmpErrorMapper.toBTMPException(e))
                    }))

        }

    }

    private fun recreatePlaybackContext(mediaApi: MediaApi) {
        // Always uses userAction as the intent, whatever intent the original fetch used.
        playbackContext = mediaApi.initializePlaybackContext(PlaybackIntent.userAction, isPreBuffering!!, isOffline!!, data!!, interactionId, experimentsDetails)
    }

    fun setCDNFallbackHandler(cdnFallbackHandlerDelegate: SDKCDNFallbackHandlerDelegate) {
        this.cdnFallbackHandlerDelegate = cdnFallbackHandlerDelegate
    }

    fun shouldResumePosition(): Boolean {
        // Always the inverse of shouldResetPosition.
        return !shouldReturnToLiveEdge
    }

    override fun shouldResetPosition(): Boolean {
        return shouldReturnToLiveEdge
    }

    fun shouldReturnToLiveEdge(shouldReturnToLiveEdge: Boolean) {
        this.shouldReturnToLiveEdge = shouldReturnToLiveEdge
    }

    fun trackRelease(cause: PlaybackEndCause, playbackIntent: PlayerPlaybackIntent? = null) {
        lastReleaseCause = cause
        trackLivePlaybackEpochTime(playbackIntent)
    }

    private fun trackLivePlaybackEpochTime(playbackIntent: PlayerPlaybackIntent?) {
        // Stores the epoch only for backgrounded live playback or a feed switch with a valid
        // position; otherwise the earlier value stays.
        if ((backgroundedLive() || feedSwitch(playbackIntent))
                && videoPlayer.contentPositionInManifest != -1L) {
            lastPlaybackEpochTime = videoPlayer.contentPositionInManifest
        }
    }

    private fun feedSwitch(playbackIntent: PlayerPlaybackIntent?) = PlayerPlaybackIntent.feedSwitch == playbackIntent

    private fun backgroundedLive() =
            PlaybackEndCause.applicationBackground == lastReleaseCause && videoPlayer.isLive

    fun clearPlayback() {
        // After this, prepare throws until a session is created again.
        playbackSession = null
        playbackContext = null
    }

}
