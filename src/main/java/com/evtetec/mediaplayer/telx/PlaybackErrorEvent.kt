package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

/**
 * Playback of a media item failed in the local player.
 */
data class PlaybackErrorEvent(val reason: Throwable) : TelxEvent
