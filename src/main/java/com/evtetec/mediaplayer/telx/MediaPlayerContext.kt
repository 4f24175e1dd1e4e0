/*
 * Immutable snapshot of playback location, which may be null, and start type.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.PlaybackTarget

data class MediaPlayerContext(val playLocation: PlaybackTarget?, val startType: StartType)
