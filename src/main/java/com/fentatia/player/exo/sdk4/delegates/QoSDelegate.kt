/*
 * Sends pause and resume QoS events for the current playback session id and picks user or
 * application causes for them. playbackChanged compares each playWhenReady value with
 * lastPlayWhenReady, so an event fires only on a change. Leave-hint, stop and new-media callbacks
 * set State flags that the cause getters read. resumedCause also clears the foreground flag when
 * it reads it.
 */
package com.fentatia.player.exo.sdk4.delegates

import android.app.Activity
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.exo.sdk4.session.SessionStore
import com.jalnovo.sdk.internal.media.adapters.exoplayer.ExoPlayerListener
import com.jalnovo.sdk.media.PlaybackPausedCause
import com.jalnovo.sdk.media.PlaybackPausedEventData
import com.jalnovo.sdk.media.PlaybackResumedCause
import com.jalnovo.sdk.media.PlaybackResumedEventData

class QoSDelegate(
    val activity: Activity,
    val qosListener: ExoPlayerListener,
    val sessionStore: SessionStore,
    val state: State,
    val events: PlayerEvents,
    val videoPlayer: VideoPlayer
) : ControllerDelegate {

    init {
        initialize()
    }

    private fun initialize() {
        // A pause recorded for backgrounding turns into a pending foreground resume once new media
        // arrives.
        events.onNewMedia().subscribe { updateTrackingStateForResume() }
        events.onPlaybackChanged().subscribe { playWhenReady -> playbackChanged(playWhenReady) }
    }

    private fun updateTrackingStateForResume() {
        if (state.trackingPauseForBackground) {
            state.trackingResumeForForeground = true
        }
        state.trackingPauseForBackground = false
    }

    override fun onUserLeaveHint() {
        state.userLeaveHintFired = true
        // If playback was running when the user left, the next resume is reported as foregrounded.
        if (state.lastPlayWhenReady) {
            state.trackingResumeForForeground = true
        }
    }

    override fun onLifecycleResume() {
        state.userLeaveHintFired = false
    }

    override fun onLifecycleStop() {
        if (state.lastPlayWhenReady) {
            // This is reset before emitting, so a later playbackChanged(false) sees no change and
            // does not send a second pause.
            state.lastPlayWhenReady = false
            if (!activity.isFinishing) {
                fireBackgroundingPauseEvent()
            } else {
                // When the activity is finishing, the cause is user unless a leave hint fired.
                playbackPausedEvent()
            }
        }
        state.userLeaveHintFired = false
    }

    private fun fireBackgroundingPauseEvent() {
        state.trackingPauseForBackground = true
        playbackPausedEvent()
    }

    private fun playbackChanged(playWhenReady: Boolean) {
        // A resume is sent only on a false to true change, and not before the listener's first
        // start.
        if (playWhenReady != state.lastPlayWhenReady && playWhenReady && !qosListener.firstStart) {
            qosListener.listenerQOS.onEvent(
                PlaybackResumedEventData(
                    sessionStore.playbackContext?.playbackSessionId,
                    resumedCause
                )
            )
        } else if (playWhenReady != state.lastPlayWhenReady && !playWhenReady && !state.trackingPauseForBackground) {
            playbackPausedEvent()
        }
        state.lastPlayWhenReady = playWhenReady
    }

    private fun playbackPausedEvent() {
        qosListener.listenerQOS.onEvent(
            PlaybackPausedEventData(
                sessionStore.playbackContext?.playbackSessionId,
                pausedCause
            )
        )
    }

    private val resumedCause: PlaybackResumedCause
        get() {
            var cause = PlaybackResumedCause.user

            // Reading this consumes the flag, so only the first resume after foregrounding gets
            // applicationForegrounded.
            if (state.trackingResumeForForeground) {
                cause = PlaybackResumedCause.applicationForegrounded
                state.trackingResumeForForeground = false
            }

            return cause
        }

    private val pausedCause: PlaybackPausedCause
        get() {
            // Either flag makes the pause applicationBackgrounded, e.g. a leave hint followed by
            // finishing.
            return if (!state.trackingPauseForBackground && !state.userLeaveHintFired) {
                PlaybackPausedCause.user
            } else {
                PlaybackPausedCause.applicationBackgrounded
            }
        }

    class State : ControllerDelegate.State {
        /**
         * Cleared on new media.
         */
        var trackingPauseForBackground: Boolean = false
        var trackingResumeForForeground: Boolean = false
        var userLeaveHintFired: Boolean = false
        /**
         * Last playWhenReady seen; onLifecycleStop forces it to false.
         */
        var lastPlayWhenReady: Boolean = false
    }
}
