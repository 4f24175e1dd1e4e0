package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviAction
import com.evtetec.player.data.PlayableMediaContent

/**
 * Both actions carry the content they apply to, mirroring ChromecastIntent.
 */
sealed class ChromecastAction : MviAction {
    data class Initialize(val playableMediaContent: PlayableMediaContent) : ChromecastAction()
    data class Terminate(val playableMediaContent: PlayableMediaContent) : ChromecastAction()
}
