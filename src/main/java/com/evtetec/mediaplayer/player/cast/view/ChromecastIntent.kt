package com.evtetec.mediaplayer.player.cast.view

import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.PlayableMediaContent

/**
 * Android View [MviIntent] instances for Chromecast.
 *
 */
sealed class ChromecastIntent : MviIntent {

  /**
   * The intent for initializing Chromecast
   */
  data class Initialize(val playableMediaContent: PlayableMediaContent) : ChromecastIntent()

  /**
   * The intent for terminating Chromecast
   */
  data class Terminate(val playableMediaContent: PlayableMediaContent) : ChromecastIntent()
}
