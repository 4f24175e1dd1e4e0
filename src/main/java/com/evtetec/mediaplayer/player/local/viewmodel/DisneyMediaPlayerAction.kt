/*
 * Lists every action the player's view model can receive as a sealed hierarchy, so a when over it
 * can be checked for completeness. Actions that carry content, a helper or a message are data
 * classes and compare by value. Actions with nothing to carry are singleton objects.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper
import com.evtetec.mvi.MviAction
import com.evtetec.player.data.PlayableMediaContent

sealed class DisneyMediaPlayerAction : MviAction {
    data class Initialize(
        val playableMediaContent: PlayableMediaContent,
        val disneyMediaPlayerFragmentHelper: DisneyMediaPlayerFragmentHelper,
    ) : DisneyMediaPlayerAction()

    data class StartVideo(val playableMediaContent: PlayableMediaContent) : DisneyMediaPlayerAction()
    object PlayNext : DisneyMediaPlayerAction()
    object Reinitialize : DisneyMediaPlayerAction()
    data class Terminate(val newPlayableMediaContent: PlayableMediaContent) : DisneyMediaPlayerAction()
    /**
     * Produced by the action factory for a Pause intent, so pausing reaches the model as an action
     * with no payload.
     */
    object NoOp : DisneyMediaPlayerAction()
    object NoVideo : DisneyMediaPlayerAction()
    data class LifecycleStop(val activityHelper: ActivityHelper) : DisneyMediaPlayerAction()
    data class LifecyclePause(val activityHelper: ActivityHelper) : DisneyMediaPlayerAction()
    object LifecycleStart : DisneyMediaPlayerAction()
    object LifecycleResume : DisneyMediaPlayerAction()
    object ViewModelCleared : DisneyMediaPlayerAction()
    data class PlaybackError(val message: String) : DisneyMediaPlayerAction()
    object ProviderLogout : DisneyMediaPlayerAction()
}
