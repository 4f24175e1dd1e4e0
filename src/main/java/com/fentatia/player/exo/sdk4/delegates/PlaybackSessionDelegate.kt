/*
 * Ends a playback session at most once per media item and reports why it ended. The init
 * subscriptions send new-media, playback-ended, analytics-cleanup and playback-exception events
 * into this delegate, and the lifecycle callbacks feed it stop, resume and user-leave-hint events.
 * State.releasable is set when new media arrives and cleared by the first release. Later release
 * paths then skip the session report but still clear the store.
 */
package com.fentatia.player.exo.sdk4.delegates

import android.app.Activity
import com.fentatia.player.PlayerEvents
import com.fentatia.player.analytics.PlayerPlaybackIntent
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.exo.sdk4.session.SessionStore
import com.jalnovo.sdk.media.PlaybackEndCause
import com.jalnovo.sdk.media.PlaybackError
import com.jalnovo.sdk.media.PlaybackSession
import com.jalnovo.sdk.media.generateErrorDetail
import com.jalnovo.sdk.service.ServiceException
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.drm.DrmSession

class PlaybackSessionDelegate(
    val activity: Activity,
    private val sessionStore: SessionStore,
    val state: State,
    private val events: PlayerEvents
) : ControllerDelegate {

    init {
        // Subscribing in init means events are only received once the delegate is constructed, so
        // events published before that are missed.
        events.onNewMedia().subscribe { onNewMedia() }
        events.onPlaybackEnded().subscribe { onPlaybackEnded() }
        events.analyticsEvents().onCleanUpForNextSession().subscribe { onClearAnalyticsSession(it.playerPlaybackIntent) }
        events.onPlaybackException().subscribe(this::onPlaybackException)
    }

    fun onNewMedia() {
        // Allows exactly one release report for the session of this media.
        state.releasable = true
    }

    override fun onLifecycleResume() {
        // A leave hint only counts until the activity resumes again.
        state.userLeaveHintFired = false
    }

    override fun onUserLeaveHint() {
        state.userLeaveHintFired = true
    }

    override fun onLifecycleStop() {
        // The sample is taken before release, because release clears the stored playback.
        sessionStore.playbackSession?.collectStreamSample()
        // Finishing without a user leave hint counts as the user ending playback; anything else is backgrounding.
        release(if (activity.isFinishing && !state.userLeaveHintFired) PlaybackEndCause.user else PlaybackEndCause.applicationBackground)
    }

    fun onClearAnalyticsSession(playbackIntent: PlayerPlaybackIntent) {
        when (playbackIntent) {
            // Only a feed switch counts as a user end and has its intent passed to trackRelease;
            // any other intent is reported as played to end.
            PlayerPlaybackIntent.feedSwitch -> release(PlaybackEndCause.user, playbackIntent)
            else -> release(PlaybackEndCause.playedToEnd)
        }
    }

    fun onPlaybackEnded() {
        release(PlaybackEndCause.playedToEnd)
    }

    fun onPlaybackException(ex: BTMPException) {
        sessionStore.playbackSession?.let { playbackSession ->
            if (state.releasable) {
                // A DRM session exception anywhere in the exception chain makes this drmOther;
                // anything else is unknown.
                val playbackError = if (ex.containsError(DrmSession.DrmSessionException::class.java)) {
                    PlaybackError.drmOther
                } else {
                    PlaybackError.unknown
                }

                val exoExceptionDetail = ex.findErrorType(ExoPlaybackException::class.java)?.generateErrorDetail()

                // A ServiceException is attached only to DRM errors and is null otherwise.
                val serviceException = if (playbackError == PlaybackError.drmOther) {
                    ex.findErrorType(ServiceException::class.java)
                } else {
                    null
                }

                playbackSession.release(
                    PlaybackEndCause.error,
                    playbackError,
                    serviceException,
                    exoExceptionDetail
                )

                sessionStore.trackRelease(PlaybackEndCause.error)
                // Clearing the flag stops a later stop or end event from reporting this session a
                // second time.
                state.releasable = false
            }
        }

        // The store is cleared even when nothing was released; unlike release, this path does not
        // end the analytics session.
        sessionStore.clearPlayback()
    }

    /**
     * Reports the session once with the given cause, then always clears the store and ends the
     * analytics session, whether or not a report was made.
     */
    fun release(cause: PlaybackEndCause, playbackIntent: PlayerPlaybackIntent? = null) {
        sessionStore.playbackSession?.let { playbackSession ->
            if (state.releasable) {
                playbackSession.release(cause)
                sessionStore.trackRelease(cause, playbackIntent)
                state.releasable = false
            }
        }

        sessionStore.clearPlayback()
        events.analyticsEvents().endAnalyticsSession()
    }

    class State : ControllerDelegate.State {
        /**
         * True from new media until the first release, in release or onPlaybackException.
         */
        var releasable: Boolean = false
        /**
         * Set by onUserLeaveHint and reset by onLifecycleResume.
         */
        var userLeaveHintFired: Boolean = false
    }
}
