/*
 * Lists every result the local player's MVI pipeline can emit, each marked as an MviResult. The
 * side-effect factory acts on only two of them: PlayNext and Terminate. Some results carry the
 * player, the content or an ActivityHelper for later steps, and the rest are plain singleton
 * markers.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mvi.MviResult
import com.evtetec.player.data.PlayableMediaContent

sealed class DisneyMediaPlayerResult : MviResult {
    data class Initialize(
            val disneyPlayer: DisneyMediaAdPlayer,
            val playableMediaContent: PlayableMediaContent
    ) : DisneyMediaPlayerResult()

    data class StartVideo(
            val playableMediaContent: PlayableMediaContent
    ) : DisneyMediaPlayerResult()

    object PlayNext : DisneyMediaPlayerResult()
    /**
     * Holds the content being terminated; the side-effect factory adds a bookmark to it, taken
     * from the player when the ids match.
     */
    data class Terminate(val newPlayableMediaContent: PlayableMediaContent) : DisneyMediaPlayerResult()
    object NoOp : DisneyMediaPlayerResult()
    object NoVideo : DisneyMediaPlayerResult()
    object Reinitialize : DisneyMediaPlayerResult()
    data class LifecycleStop(
            val activityHelper: ActivityHelper
    ) : DisneyMediaPlayerResult()

    data class LifecyclePause(
            val activityHelper: ActivityHelper
    ) : DisneyMediaPlayerResult()

    object LifecycleStart : DisneyMediaPlayerResult()
    object LifecycleResume : DisneyMediaPlayerResult()
    object ViewModelCleared : DisneyMediaPlayerResult()

    /**
     * Only a message string is kept, not the Throwable.
     */
    data class PlaybackError(val message: String) : DisneyMediaPlayerResult()
}
