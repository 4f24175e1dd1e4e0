/*
 * Turns each PlayerAction into the next DisneyMediaPlayerViewState, and calls the ad player as it
 * goes, so pausing, resuming and releasing happen along with the state change. Lifecycle handling
 * depends on the API level. Below Nougat, pause stops playback and ResumeAction sets active. From
 * Nougat on, stop does the stopping and ActivityResumeAction sets active. Stopping is skipped
 * while the activity is changing configurations. Stopping pauses or ends the authenticated
 * playback session before it pauses the player.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.authvod.AuthVodPlaybackListener
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerState.PLAY
import com.evtetec.mvi.MviReducer
import com.evtetec.player.data.AuthenticatedPlayback

class PlayerReducer : MviReducer<PlayerAction, DisneyMediaPlayerViewState> {
    override fun reduce(
        currentViewState: DisneyMediaPlayerViewState,
        result: PlayerAction
    ): DisneyMediaPlayerViewState {
        return when (result) {
            is PlayerAction.IgnoredAction -> currentViewState
            is PlayerAction.Initialize -> {
                // Builds a new state, so any error, close flag and session from the current state
                // are dropped.
                initialize(result)
            }
            is PlayerAction.ActivityResumeAction -> resumeOnActivityResume(currentViewState)
            is PlayerAction.ResumeAction -> resumePlayer(currentViewState)
            is PlayerAction.LifecycleStop -> stopForLifecycle(result,currentViewState)
            is PlayerAction.LifecyclePause -> pauseForLifecycle(result,currentViewState)
            is PlayerAction.Terminate -> releasePlayer(currentViewState)
            is PlayerAction.ExitAction -> releasePlayer(currentViewState)
            is PlayerAction.StartVideo -> startVideo(currentViewState,result)
            is PlayerAction.PlaybackError ->
                currentViewState.copy(errorMessage = result.message)
            PlayerAction.CloseAction ->
                currentViewState.copy(close = true)
            is PlayerAction.UpdateAuthenticatedSession ->
                currentViewState.copy(authenticatedSession = result.playbackSession)
            is PlayerAction.RequestPlayHeadAction -> currentViewState
            //This isn't required, but a state is required
        }
    }

    /**
     * Resets the player before dropping the reference, so the state does not hold a player after
     * it has been reset. Active is cleared, and the other fields, including close and the session,
     * are kept.
     */
    fun releasePlayer(currentViewState: DisneyMediaPlayerViewState) = currentViewState.run {
        disneyMediaAdPlayer?.resetPlayer()

        copy(
            disneyMediaAdPlayer = null,
            active = false
        )
    }

    fun initialize(result: PlayerAction.Initialize) =
        DisneyMediaPlayerViewState(
            disneyMediaAdPlayer = result.disneyPlayer,
            playableMediaContent = result.playableMediaContent,
            playerState = PLAY,
            active = true
        )

    fun pauseForLifecycle(result: PlayerAction.LifecyclePause, currentViewState: DisneyMediaPlayerViewState):
            DisneyMediaPlayerViewState {

        // Below Nougat, pause is where playback stops. This matches resumePlayer setting active
        // again on the same versions.
        if (SDK_INT < VERSION_CODES.N) {
            return stopIfNotChangingConfigurations(result.activityHelper,currentViewState)
        }
        return currentViewState
    }

    fun resumePlayer(currentViewState: DisneyMediaPlayerViewState) =
        currentViewState.run {
            disneyMediaAdPlayer?.resume()

            // The player is resumed at every API level, but active changes only below Nougat. From
            // Nougat on, resumeOnActivityResume sets it.
            if (SDK_INT < VERSION_CODES.N) {
                copy(active = true)
            } else {
                this
            }
        }

    fun resumeOnActivityResume(currentViewState: DisneyMediaPlayerViewState): DisneyMediaPlayerViewState =
        if (SDK_INT >= VERSION_CODES.N) {
            currentViewState.copy(active = true)
        } else {
            currentViewState
        }

    fun stopForLifecycle(result: PlayerAction.LifecycleStop, currentViewState: DisneyMediaPlayerViewState):
            DisneyMediaPlayerViewState {
        val viewState = if (SDK_INT >= VERSION_CODES.N) {
            stopIfNotChangingConfigurations(result.activityHelper,currentViewState)
        } else {
            currentViewState
        }
        // Runs on every stop, whatever the API level and whether or not the configuration is
        // changing.
        currentViewState.disneyMediaAdPlayer?.playerEvents?.clearCustomState()
        return viewState
    }

    fun stopPlaybackSession(currentViewState: DisneyMediaPlayerViewState): DisneyMediaPlayerViewState =
        currentViewState.run {
            // The session can be reached only when the stored callback is an
            // AuthVodPlaybackListener. Otherwise it is null, and only pausePlayback runs.
            val playbackSession =
                (this.authenticatedSession as? AuthVodPlaybackListener)
                    ?.playbackSession

            if (playbackSession != null && playbackSession.isActive) {
                // Authenticated playback only reports a pause and pauses the player. Other media
                // stops the session and clears the player.
                if (playableMediaContent is AuthenticatedPlayback) {
                    playbackSession.playbackPaused(false)
                    this.disneyMediaAdPlayer?.pause()
                } else {
                    playbackSession.stop()
                    this.disneyMediaAdPlayer?.clear()
                }
            }
            // Runs even when there is no active session.
            disneyMediaAdPlayer?.pausePlayback()

            copy(
                active = false
            )
        }

    fun startVideo(currentViewState: DisneyMediaPlayerViewState, result: PlayerAction.StartVideo):
            DisneyMediaPlayerViewState {
        // Ad state is reset before the same player is reused for the new media. The new state
        // drops the error, the close flag and the session.
        currentViewState.disneyMediaAdPlayer?.resetAdState()

        return DisneyMediaPlayerViewState(
            disneyMediaAdPlayer = currentViewState.disneyMediaAdPlayer,
            playableMediaContent = result.playableMediaContent,
            playerState = PLAY,
            active = true
        );
    }

    fun stopIfNotChangingConfigurations(activityHelper: ActivityHelper, viewState :
    DisneyMediaPlayerViewState):DisneyMediaPlayerViewState{
        var currentViewState = viewState
        // Playback is not stopped while the activity is changing configurations.
        if (!activityHelper.isChangingConfigurations) {
            currentViewState = stopPlaybackSession(currentViewState)
        }
        return currentViewState
    }
}
