/*
 * Turns each FullscreenPlayerIntent into its matching FullscreenPlayerAction, copying the payload
 * of intents that carry data and mapping singleton intents to singleton actions.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent
import com.evtetec.mvi.MviActionFactory

class FullscreenPlayerActionFactory : MviActionFactory<FullscreenPlayerIntent, FullscreenPlayerAction> {
    override fun create(intent: FullscreenPlayerIntent): FullscreenPlayerAction {
        // The when is used as a value over a sealed class, so adding an intent subtype without a
        // branch here fails to compile.
        return when (intent) {
            is FullscreenPlayerIntent.Initialize -> FullscreenPlayerAction.Initialize(intent.playableMediaContent, intent.playlistData)
            is FullscreenPlayerIntent.StartPlayback -> FullscreenPlayerAction.StartPlayback(intent.playableMediaContent)
            is FullscreenPlayerIntent.Reinitialize -> FullscreenPlayerAction.NoOp
            // Singleton objects are matched by equality without is.
            FullscreenPlayerIntent.RequestNextVideo -> FullscreenPlayerAction.RequestNextVideo
            FullscreenPlayerIntent.PlaylistEnded -> FullscreenPlayerAction.PlaylistEnded
        }
    }
}
