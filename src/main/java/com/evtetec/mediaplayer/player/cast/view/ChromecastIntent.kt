package com.evtetec.mediaplayer.player.cast.view

import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaItem2

/**
 * Android View [MviIntent] instances for Chromecast.
 *
 */
sealed class ChromecastIntent : MviIntent {

  /**
   * The intent for initializing Chromecast
   */
  data class Initialize(val playableMediaContent: MediaItem2) : ChromecastIntent()

  /**
   * The intent for terminating Chromecast
   */
  data class Terminate(val playableMediaContent: MediaItem2) : ChromecastIntent()
}
