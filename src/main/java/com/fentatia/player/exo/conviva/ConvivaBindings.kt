package com.fentatia.player.exo.conviva

import android.app.Application
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.fentatia.player.bindings.Bindings
import com.fentatia.player.exo.ExoPlaybackEngine

/**
 * Reports one playback of [engine] to Conviva: the session is requested with the configuration's content
 * info when built, then the player's state, seeks and play head follow the player's events until
 * [onLifecycleStop] ends it.
 */
class ConvivaBindings(
    application: Application,
    private val engine: ExoPlaybackEngine,
    configuration: ConvivaConfiguration
) : Bindings {

    private val videoAnalytics: ConvivaVideoAnalytics

    init {
        ConvivaAnalytics.init(application, configuration.customerKey)
        videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(application)
        videoAnalytics.reportPlaybackRequested(configuration.contentInfo())
    }

    private fun reportState(state: ConvivaSdkConstants.PlayerState) =
        videoAnalytics.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.PLAYER_STATE, state)

    override fun onPlaybackStarted() = reportState(ConvivaSdkConstants.PlayerState.PLAYING)

    override fun onPlaybackResumed() = reportState(ConvivaSdkConstants.PlayerState.PLAYING)

    override fun onPlaybackPaused() = reportState(ConvivaSdkConstants.PlayerState.PAUSED)

    override fun onPlaybackStopped() = reportState(ConvivaSdkConstants.PlayerState.STOPPED)

    override fun onBufferingStarted() = reportState(ConvivaSdkConstants.PlayerState.BUFFERING)

    override fun onBufferingEnded() = reportState(
        if (engine.videoPlayer.isPlaying) ConvivaSdkConstants.PlayerState.PLAYING else ConvivaSdkConstants.PlayerState.PAUSED
    )

    override fun onSeekStarted() = videoAnalytics.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.SEEK_STARTED)

    override fun onSeekEnded() = videoAnalytics.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.SEEK_ENDED)

    override fun onPlaybackPosition(playbackPosition: Long) =
        videoAnalytics.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.PLAY_HEAD_TIME, playbackPosition)

    override fun onPlaybackEnded() = videoAnalytics.reportPlaybackEnded()

    /** Ends the session and releases the SDK. */
    override fun onLifecycleStop() {
        videoAnalytics.reportPlaybackEnded()
        videoAnalytics.release()
        ConvivaAnalytics.release()
    }
}
