/*
 * Turns each DisneyMediaPlayerResult into the next DisneyMediaPlayerViewState. create picks a
 * branch by result type, and each helper either builds a new state or copies the current one with
 * a few fields changed. Lifecycle handling is split by API level: on N and above, stop and start
 * toggle active; below N, pause and resume do. Stops and pauses during a configuration change
 * leave the state unchanged. Some branches also act on the ad player, tearing down, resuming or
 * destroying it before returning the state.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import android.os.Build
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.Initialize
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.LifecyclePause
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.LifecycleResume
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.LifecycleStart
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.LifecycleStop
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.NoOp
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.NoVideo
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.PlayNext
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.PlaybackError
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.Reinitialize
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.StartVideo
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.Terminate
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResult.ViewModelCleared
import com.evtetec.mvi.MviViewStateFactory

class DisneyMediaPlayerViewStateFactory : MviViewStateFactory<DisneyMediaPlayerResult, DisneyMediaPlayerViewState> {

    /**
     * NoOp, Reinitialize and PlayNext return the current state as is. PlaybackError changes only
     * errorMessage and NoVideo changes only close, so every other field carries over.
     */
    override fun create(currentViewState: DisneyMediaPlayerViewState, result: DisneyMediaPlayerResult) =
        when (result) {
            is Initialize -> initialize(result)
            is NoOp, is Reinitialize -> currentViewState
            is LifecycleStop -> onStop(result, currentViewState)
            is LifecyclePause -> onPause(result, currentViewState)
            is LifecycleStart -> onStart(currentViewState)
            is LifecycleResume -> onResume(currentViewState)
            is Terminate, is ViewModelCleared -> destroyPlayer(currentViewState)
            is PlayNext -> currentViewState
            is StartVideo -> startVideo(currentViewState, result)
            is PlaybackError -> currentViewState.copy(errorMessage = result.message)
            is NoVideo -> currentViewState.copy(close = true)
        }

    private fun startVideo(currentViewState: DisneyMediaPlayerViewState, result: StartVideo): DisneyMediaPlayerViewState {
        // Any running ad is torn down before the new content takes over, but the same ad player
        // instance is kept in the new state.
        currentViewState.disneyMediaAdPlayer?.tearDownAd()

        // Building a new state rather than copying clears any earlier errorMessage or close flag
        // left by PlaybackError or NoVideo.
        return DisneyMediaPlayerViewState(
            currentViewState.disneyMediaAdPlayer,
            result.playableMediaContent,
            PlayerState.PLAY,
            active = true,
            close = false,
            errorMessage = null
        )
    }

    /**
     * The player comes from the result, not from the current state, so any earlier player
     * reference is replaced.
     */
    private fun initialize(result: Initialize): DisneyMediaPlayerViewState = DisneyMediaPlayerViewState(
        result.disneyPlayer,
        result.playableMediaContent,
        PlayerState.PLAY,
        active = true,
        close = false,
        errorMessage = null
    )

    private fun onStop(result: LifecycleStop, currentViewState: DisneyMediaPlayerViewState) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopVideoOnlyOnConfigurationChange(result.activityHelper, currentViewState)
        } else {
            currentViewState
        }

    private fun onPause(result: LifecyclePause, currentViewState: DisneyMediaPlayerViewState) =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            stopVideoOnlyOnConfigurationChange(result.activityHelper, currentViewState)
        } else {
            currentViewState
        }

    private fun onStart(currentViewState: DisneyMediaPlayerViewState) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentViewState.copy(active = true)
        } else {
            currentViewState
        }

    private fun onResume(currentViewState: DisneyMediaPlayerViewState) =
        currentViewState.disneyMediaAdPlayer.let {
            // The ad player is resumed on every LifecycleResume at any API level and is skipped
            // when null.
            it?.resume()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                currentViewState.copy(active = true)
            } else {
                currentViewState
            }
        }

    private fun stopVideoOnlyOnConfigurationChange(
            activityHelper: ActivityHelper,
            currentViewState: DisneyMediaPlayerViewState) =
        if (!activityHelper.changingConfigurations) {
            currentViewState.copy(active = false)
        } else {
            currentViewState
        }

    private fun destroyPlayer(currentViewState: DisneyMediaPlayerViewState): DisneyMediaPlayerViewState {
        // The player is destroyed before its reference is dropped. The copy keeps the content,
        // error message and close flag.
        currentViewState.disneyMediaAdPlayer?.lifecycleDestroy()

        return currentViewState.copy(disneyMediaAdPlayer = null, active = false)
    }
}
