/*
 * Lists the results that PlayerReducer folds into DisneyMediaPlayerViewState and that
 * PlayerSideEffectFactory checks for effects. Data classes carry what a step needs: a player,
 * media, an activity helper, error text or a session. Objects are bare signals.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mvi.MviResult
import com.evtetec.player.data.MediaItem2
import com.solrotix.watchespn.sdk.AuthenticatedSessionCallback

sealed class PlayerAction : MviResult {
    data class Initialize(
        val disneyPlayer: DisneyMediaAdPlayer,
        val playableMediaContent: MediaItem2
    ) : PlayerAction()

    data class LifecyclePause(
        val activityHelper: ActivityHelper
    ) : PlayerAction()

    object ResumeAction : PlayerAction()

    object ActivityResumeAction : PlayerAction()

    data class LifecycleStop(
        val activityHelper: ActivityHelper
    ) : PlayerAction()

    /**
     * Reduces to the unchanged state.
     */
    object IgnoredAction : PlayerAction()

    object CloseAction : PlayerAction()

    /**
     * Leaves the state unchanged. Its only outcome is the EmptyEffect side effect.
     */
    object RequestPlayHeadAction : PlayerAction()

    data class StartVideo(
        val playableMediaContent: MediaItem2
    ) : PlayerAction()

    data class PlaybackError(val message: String) : PlayerAction()

    /**
     * Releases the player in the reducer. The side-effect factory uses the new media to build a
     * PlayHeadResponse.
     */
    data class Terminate(
        val newPlayableMediaContent: MediaItem2
    ) : PlayerAction()

    data class UpdateAuthenticatedSession(
        val playbackSession: AuthenticatedSessionCallback
    ) : PlayerAction()

    object ExitAction : PlayerAction()
}
