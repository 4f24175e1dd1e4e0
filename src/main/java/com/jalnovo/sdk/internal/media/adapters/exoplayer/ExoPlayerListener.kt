package com.jalnovo.sdk.internal.media.adapters.exoplayer

import com.google.android.exoplayer2.Player
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.PlaybackPausedCause
import com.jalnovo.sdk.media.PlaybackPausedEventData
import com.jalnovo.sdk.media.PlaybackResumedCause
import com.jalnovo.sdk.media.PlaybackResumedEventData
import com.jalnovo.sdk.media.adapters.QOSPlaybackEventListener
import com.jalnovo.sdk.media.qoe.QOEHeartbeatEventDispatcher
import com.jalnovo.sdk.media.qoe.QOEStateHolder

/**
 * The adapter's QoS listener on the player: the user's pauses and resumes after the first start are sent to
 * [listenerQOS], unless another party reports them ([setSkipPauseResumeEvents]).
 */
class ExoPlayerListener(val listenerQOS: QOSPlaybackEventListener) : Player.Listener {

    /** The item being played and its playback session, set by the adapter when it prepares one. */
    var media: MediaItem? = null
    var playbackSessionId: String? = null

    /** Heartbeats of this playback go to [listenerQOS] through this dispatcher. */
    internal val qoeHeartbeatEventDispatcher = QOEHeartbeatEventDispatcher(listenerQOS, QOEStateHolder())

    /** True until the player first plays. */
    var firstStart = true

    private var skipPauseResumeEvents = false

    fun setSkipPauseResumeEvents(skip: Boolean) {
        skipPauseResumeEvents = skip
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (firstStart || skipPauseResumeEvents || reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) return
        listenerQOS.onEvent(
            if (playWhenReady) PlaybackResumedEventData(null, PlaybackResumedCause.user)
            else PlaybackPausedEventData(null, PlaybackPausedCause.user)
        )
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) firstStart = false
    }
}
