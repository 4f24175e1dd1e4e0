package com.evtetec.mediaplayer.player.local

import android.app.Activity
import android.net.Uri
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.evtetec.player.data.PlayableMediaContent
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import io.reactivex.disposables.CompositeDisposable

/**
 * Contract for the on-device player: engine access, playback state flags, transport controls and
 * lifecycle hooks. Positions, durations and seek amounts are all in milliseconds.
 */
interface MediaPlayer {
    /**
     * The playback engine for both control binding to and various other Exoplayer properties.
     */
    val playbackEngine: VideoPlayer

    val exoPlaybackEngine: SDK4ExoPlaybackEngine

    /**
     * OkHttp-backed data source factory, so network loads made through it use OkHttp.
     */
    val factory: OkHttpDataSource.Factory

    /**
     * State management for DisneyMediaPlayer.
     */
    val playerEvents: PlayerEventsHub

    /**
     * @return the current position of playback in milliseconds.
     */
    val currentPositionMilliseconds: Long

    val prepared: Boolean

    val playing: Boolean

    val buffering: Boolean

    /**
     * @return the duration of playback in milliseconds.
     */
    val durationMilliseconds: Long

    /**
     * Gets the playable media content.
     */
    var currentPlayableMediaContent: PlayableMediaContent?

    /**
     * The currently playing url.
     */
    var currentPlaybackUri: Uri?

    val compositeDisposable: CompositeDisposable

    val telxMediaEventsListener: TelxMediaEventsListener


    /**
     * Step for seekBack and seekForward when no amount is passed; 10_000 ms is ten seconds. The
     * default arguments read this getter on the receiver at each call. An implementation that
     * overrides it changes the step for every caller that omits the amount.
     */
    val defaultJumpMs: Long
        get() = 10_000L

    var orientationChange: Boolean

    /**
     * Attaches an Exoplayer view to the media player.
     *
     * @param activity has to be an instance of DisneyMediaPlayerActivity.
     * @param playerView The playback canvas to where video images are drawn
     */
    fun attach(activity: Activity, playerView: PlayerView)

    /**
     * Detach disneyMediaPlayer from the playerEngine
     */
    fun detach()

    /**
     * Plays back a particular url.
     * @param playableMediaContent the playable media content to play.
     * @param playbackUrl optional url to load up a different url.
     */
    fun play(playableMediaContent: PlayableMediaContent, playbackUrl: Uri? = null)

    /**
     * Seeks backwards so many milliseconds from the current playback position.
     * Zero and negative numbers don't do anything.
     */
    fun seekBack(millis: Long = defaultJumpMs)

    /**
     * Seeks forwards so many milliseconds from the current playback position.
     * Zero and negative numbers don't do anything.
     */
    fun seekForward(millis: Long = defaultJumpMs)

    /**
     * Absolute target in milliseconds, unlike seekBack and seekForward, which move relative to the
     * current position.
     */
    fun seekTo(millis: Long)

    /**
     * Used to clear the player.
     */
    fun clear()

    /**
     * Unregisters from Exoplayer's notifications.
     */
    fun unregister()

    /**
     * Resume playing.
     */
    fun resume()

    /**
     * Pause playing.
     */
    fun pause()

    /**
     * Used to stop the player and retrieve new content urls.
     */
    fun stop()

    /**
     * Used to start a player if you've already typically created one.
     */
    fun start()

    /**
     * Tells whether the video has been started or not, regardless of playing.
     */
    fun stopped(): Boolean

    /**
     * Tells whether or not the player is paused.
     *
     * @return true if paused, false if not paused.
     */
    fun paused(): Boolean

    /**
     * Subscription for the playerLifecyleStart for playerEvents.
     */
    fun lifecycleStart()

    /**
     * Subscription for the playerLifecyleStop for playerEvents.
     */
    fun lifecycleStop()

    /**
     * Subscription for the playerLifecyleDestroy for playerEvents.
     */
    fun lifecycleDestroy()

    /**
     * Should the player start playing immediately when a url is ready to be played.
     *
     * @return true if yes, false if not.
     */
    fun shouldAutoplay(): Boolean

    /**
     * Sets whether closed caption should be visible.
     *
     * @param enabled true turns captions on, false turns them off.
     */
    fun closedCaptions(enabled: Boolean)

    /**
     * Returns whether the provided playerView is the one already hooked up
     * to Disney Media Player
     */
    fun attached(playerView : PlayerView?) : Boolean

    /**
     * Unregisters from player view's activity life cycle
     */
    fun unregisterReconnectionDelegate()

    /**
     * @return the currentVolume, case it to how the view deals with the volume.
     */
    fun volume(): Float

    /**
     * Creates a new [DisneyMediaControlsComposite] for this VOD Player instance.
     */
    fun createControls(
        playerControlResources: PlayerControlResources,
        viewHelpers: DisneyMediaPlayerViewHelpers,
        closedCaptionActionProvider: EspnClosedCaptionActionProvider,
        playableMediaContent: PlayableMediaContent
    ): DisneyMediaControlsComposite
}
