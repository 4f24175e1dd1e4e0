/*
 * Maps each cast intent onto the action of the same name, passing the media item through
 * unchanged.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mvi.MviActionFactory

class ChromecastActionFactory : MviActionFactory<ChromecastIntent, ChromecastAction> {
    override fun create(intent: ChromecastIntent): ChromecastAction {
        // This when has no else branch, so each new intent subtype needs a case here before it
        // compiles.
        return when (intent) {
            is ChromecastIntent.Initialize -> ChromecastAction.Initialize(intent.playableMediaContent)
            is ChromecastIntent.Terminate -> ChromecastAction.Terminate(intent.playableMediaContent)
        }

    }
}
