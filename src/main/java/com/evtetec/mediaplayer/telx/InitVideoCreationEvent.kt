/*
 * Event2 record pairing a nullable media source with its playback target.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.telx.Event2

data class InitVideoCreationEvent(val mediaSource: MediaParcelable?, val playLocation: PlaybackTarget) : Event2
