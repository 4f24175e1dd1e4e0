package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

/**
 * The media gateway could not open the player (bad intent extras, failed look-up).
 */
data class MediaPlayerErrorEvent(val reason: Throwable) : TelxEvent
