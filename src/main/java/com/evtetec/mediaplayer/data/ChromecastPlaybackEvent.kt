/*
 * Sealed Chromecast playback events: two singleton completion signals, plus a status snapshot with
 * playing flag, seek and duration.
 */
package com.evtetec.mediaplayer.data

sealed class ChromecastPlaybackEvent {
    object ChromecastPreLoadComplete : ChromecastPlaybackEvent()
    object ChromecastMediaLoadCompleteEvent : ChromecastPlaybackEvent()
    data class ChromecastPlayerStatusEvent(
        val isPlaying: Boolean,
        val seek: Long,
        val mediaDuration: Long
    ) : ChromecastPlaybackEvent()
}
