/*
 * Converts each view intent into the matching player action, copying across any content, helper or
 * message the intent carries. It holds no state, so one instance can serve every intent. Each call
 * returns either a new data-class action or a shared object.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent
import com.evtetec.mvi.MviActionFactory

class DisneyMediaPlayerActionFactory : MviActionFactory<DisneyMediaPlayerIntent, DisneyMediaPlayerAction> {
    override fun create(intent: DisneyMediaPlayerIntent): DisneyMediaPlayerAction {
        // This when is used as an expression with no else branch, so the compiler rejects it
        // unless every intent subtype is matched. A Pause intent maps to NoOp rather than to an
        // action of its own.
        return when (intent) {
            is DisneyMediaPlayerIntent.Initialize -> DisneyMediaPlayerAction.Initialize(
                intent.playableMediaContent,
                intent.disneyMediaPlayerFragmentHelper,
            )
            is DisneyMediaPlayerIntent.StartVideo -> DisneyMediaPlayerAction.StartVideo(intent.playableMediaContent)
            is DisneyMediaPlayerIntent.Terminate -> DisneyMediaPlayerAction.Terminate(intent.newPlayableMediaContent)
            is DisneyMediaPlayerIntent.Reinitialize -> DisneyMediaPlayerAction.Reinitialize
            is DisneyMediaPlayerIntent.PlayNext -> DisneyMediaPlayerAction.PlayNext
            is DisneyMediaPlayerIntent.Pause -> DisneyMediaPlayerAction.NoOp
            is DisneyMediaPlayerIntent.LifecycleStop -> DisneyMediaPlayerAction.LifecycleStop(intent.activityHelper)
            is DisneyMediaPlayerIntent.LifecyclePause -> DisneyMediaPlayerAction.LifecyclePause(intent.activityHelper)
            is DisneyMediaPlayerIntent.LifecycleStart -> DisneyMediaPlayerAction.LifecycleStart
            is DisneyMediaPlayerIntent.LifecycleResume -> DisneyMediaPlayerAction.LifecycleResume
            is DisneyMediaPlayerIntent.ViewModelCleared -> DisneyMediaPlayerAction.ViewModelCleared
            is DisneyMediaPlayerIntent.PlaybackError -> DisneyMediaPlayerAction.PlaybackError(intent.message)
            is DisneyMediaPlayerIntent.ProviderLogout -> DisneyMediaPlayerAction.ProviderLogout
            // Matched by equality with the singleton instead of a type check, which selects the
            // same branch.
            DisneyMediaPlayerIntent.NoVideo -> DisneyMediaPlayerAction.NoVideo
        }
    }
}
