package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.MediaItem2
import com.evtetec.telx.TelxEvent

/**
 * A playlist item is about to play in the full-screen player.
 */
data class PlaybackEvent(val playableMediaContent: MediaItem2) : TelxEvent
