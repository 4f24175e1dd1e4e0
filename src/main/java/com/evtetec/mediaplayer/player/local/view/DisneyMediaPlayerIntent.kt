/*
 * Defines the closed set of intents that the media player view sends through the MVI contract:
 * setup, playback commands, errors and lifecycle events. Cases with a payload are data classes and
 * compare by value; cases without one are singleton objects.
 */
package com.evtetec.mediaplayer.player.local.view

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper
import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.PlayableMediaContent

/**
 * Sealed, so a when over these intents can be exhaustive; adding a subtype makes each such
 * exhaustive when fail to compile until it handles the new case.
 */
sealed class DisneyMediaPlayerIntent : MviIntent {
    data class Initialize(val playableMediaContent: PlayableMediaContent, val disneyMediaPlayerFragmentHelper: DisneyMediaPlayerFragmentHelper) : DisneyMediaPlayerIntent()
    data class StartVideo(val playableMediaContent: PlayableMediaContent) : DisneyMediaPlayerIntent()
    data class Terminate(val newPlayableMediaContent: PlayableMediaContent) : DisneyMediaPlayerIntent()
    data class PlaybackError(val message: String) : DisneyMediaPlayerIntent()
    /**
     * As an object, each payload-free intent is one shared instance, so every dispatch of it is
     * the same value.
     */
    object PlayNext : DisneyMediaPlayerIntent()
    object Reinitialize : DisneyMediaPlayerIntent()
    object Pause : DisneyMediaPlayerIntent()
    object NoVideo : DisneyMediaPlayerIntent()
    object ProviderLogout : DisneyMediaPlayerIntent()
    /**
     * Only the pause and stop lifecycle intents carry an ActivityHelper; start and resume carry no
     * data.
     */
    data class LifecyclePause(val activityHelper: ActivityHelper) : DisneyMediaPlayerIntent()
    data class LifecycleStop(val activityHelper: ActivityHelper) : DisneyMediaPlayerIntent()
    object LifecycleStart : DisneyMediaPlayerIntent()
    object LifecycleResume : DisneyMediaPlayerIntent()
    object ViewModelCleared : DisneyMediaPlayerIntent()
}
