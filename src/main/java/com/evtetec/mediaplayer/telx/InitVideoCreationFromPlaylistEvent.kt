/*
 * Event implementing TelxEvent that carries the playable media content a video creation starts
 * from.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.PlayableMediaContent
import com.evtetec.telx.TelxEvent

data class InitVideoCreationFromPlaylistEvent(
    val playableMediaContent: PlayableMediaContent
) : TelxEvent
