/*
 * Declares what callers need to drive a media player: loading and playing media, seeking, pausing,
 * state queries, closed captions and lifecycle hooks. Many members come in pairs whose default
 * bodies call each other, so an implementer overrides one name of each pair and the other follows
 * from it; overriding neither makes a call recurse until the stack overflows. The seek helpers
 * fastForward, rewind and jumpTo, and seekBy through the first two, all end in seekTo. Several
 * state queries read videoPlayer or playbackEngine and give zero, false or nothing when those are
 * null. Events, disposables and the telemetry listener are exposed so callers can subscribe and
 * clean up.
 */
package com.evtetec.mediaplayer.player.local

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.evtetec.player.data.MediaItem2
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import io.reactivex.disposables.CompositeDisposable
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo

interface PlayerControl {

    fun createControls(playerControlResources: PlayerControlResources,
                       viewHelpers: DisneyMediaPlayerViewHelpers,
                       closedCaptionActionProvider: ClosedCaptionActionProvider,
                       playableMediaContent: MediaItem2): DisneyMediaControlsComposite?

    fun load(mediaItem: MediaItem2): Unit = play(mediaItem, null)

    val playerEvents: PlayerEventsHub

    val currentPosition: Long

    fun setEnabled(enabled: Boolean): Unit = setControlsEnabled(enabled)

    fun resume()

    fun seekTo(millis: Long)

    /**
     * Zero or more goes to fastForward, and a negative value goes to rewind with its sign flipped.
     * For example, at position 12000, seekBy(-5000) calls rewind(5000), which calls seekTo(7000).
     * Nothing is clamped here, so a target below zero reaches seekTo unchanged.
     */
    fun seekBy(millis: Long): Unit = if (millis >= 0) fastForward(millis) else rewind(-millis)

    fun clear()

    fun stop()

    /**
     * duration and getContentDuration form another such pair, as do playableMediaContent and
     * getPlayableContent, so one side of each must be overridden.
     */
    val duration: Long
        get() = getContentDuration()

    val playableMediaContent: MediaItem2?
        get() = getPlayableContent()

    /**
     * With a null lifecycle owner nothing is attached and the activity and view are ignored.
     * Otherwise the call goes through attach, which needs attach or bindToView overridden.
     */
    fun initialize(activity: Activity, lifecycleOwner: LifecycleOwner?, playerView: PlayerView) {
        lifecycleOwner?.let { attach(activity, it, playerView) }
    }

    val playbackUri: Uri?
        get() = playbackUrl

    val playbackEngine: SDKExoPlaybackEngine?

    fun play(playableMediaContent: MediaItem2, playbackUrl: Uri?): Unit = playContent(playableMediaContent, playbackUrl)

    val videoPlayer: VideoPlayer?

    val okHttpFactory: OkHttpDataSource.Factory
        get() = dataSourceFactory

    fun isPlaying(): Boolean

    /**
     * Reports false when there is no video player yet.
     */
    val isPaused: Boolean
        get() = videoPlayer?.isPaused ?: false

    val bufferedPosition: Long
        get() = bufferPosition

    fun lifecycleStart()

    /*
     * The members below are the ones the two players (DisneyMediaPlayer, DisneyMediaAdPlayer) override and
     * their callers call. Where the two players name one thing twice (playbackUrl / contentUri,
     * play / playContent, attach / bindToView …), each name's default body calls the other: each player
     * overrides its own name.
     */
    var playbackUrl: Uri?
        get() = getContentUri()
        set(value) = setContentUri(value)

    fun getContentUri(): Uri? = playbackUrl

    fun setContentUri(contentUri: Uri?) {
        playbackUrl = contentUri
    }

    fun getPlayableContent(): MediaItem2? = playableMediaContent

    fun currentMediaItem(): MediaItem2? = playableMediaContent

    val currentPositionMilliseconds: Long
        get() = currentPosition

    val durationMilliseconds: Long
        get() = duration

    fun setPlayableMedia(playableMediaContent: MediaItem2?)

    val dataSourceFactory: OkHttpDataSource.Factory
        get() = getHttpDataSourceFactory()

    /**
     * okHttpFactory and dataSourceFactory both lead here, and this default reads dataSourceFactory
     * back, so the factory must come from an override of one of the two.
     */
    fun getHttpDataSourceFactory(): OkHttpDataSource.Factory = dataSourceFactory

    val bufferPosition: Long
        get() = MediaPlayerUtils.bufferPosition(this)

    fun setClosedCaptionsEnabled(enabled: Boolean) {
        videoPlayer?.setClosedCaptionsEnabled(enabled)
    }

    fun fastForward(millis: Long): Unit = seekTo(currentPosition + millis)

    fun rewind(millis: Long): Unit = seekTo(currentPosition - millis)

    fun jumpTo(millis: Long): Unit = seekTo(millis)

    /**
     * isPrepared and isPlayerPrepared call each other, so one must be overridden before either can
     * return.
     */
    fun isPrepared(): Boolean = isPlayerPrepared()

    fun isPlayerPrepared(): Boolean = isPrepared()

    val isPlayerPlaying: Boolean
        get() = isPlaying()

    /**
     * Loading means the video player is buffering; false when there is no player.
     */
    fun isLoading(): Boolean = videoPlayer?.isBuffering ?: false

    fun playContent(playableMediaContent: MediaItem2, playbackUrl: Uri?): Unit = play(playableMediaContent, playbackUrl)

    fun attach(activity: Activity, lifecycleOwner: LifecycleOwner, playerView: PlayerView?): Unit =
        bindToView(activity, lifecycleOwner, playerView)

    fun bindToView(activity: Activity, lifecycleOwner: LifecycleOwner, playerView: PlayerView?): Unit =
        attach(activity, lifecycleOwner, playerView)

    /**
     * Toggles only the engine's fast-forward and rewind. setEnabled forwards here, and with no
     * playback engine the call does nothing.
     */
    fun setControlsEnabled(enabled: Boolean) {
        playbackEngine?.setFastForwardAndRewindEnabled(enabled)
    }

    fun pause()

    fun pausePlayback(): Unit = pause()

    /**
     * Passes the lifecycle pause on to the engine, separately from pause(), which each implementer
     * defines.
     */
    fun onPause() {
        playbackEngine?.lifecyclePause()
    }

    fun resetPlayer(): Unit = clear()

    fun getContentDuration(): Long = duration

    /**
     * Zero when there is no video player.
     */
    fun getAdDuration(): Long = videoPlayer?.adDuration ?: 0L

    fun getVolumeFraction(): Float = videoPlayer?.playerVolume ?: 0f

    /**
     * The ad now playing; a content-only player has none.
     */
    val currentAd: AdMediaInfo?
        get() = null

    val disposables: CompositeDisposable

    val telxListener: TelxMediaEventsListener
}
