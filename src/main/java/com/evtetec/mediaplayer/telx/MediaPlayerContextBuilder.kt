/*
 * Mutable, chainable holder for playback location and start type. build snapshots the current
 * values without clearing them, so later builds repeat earlier settings.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.PlaybackTarget

class MediaPlayerContextBuilder() {
    private var playLocation: PlaybackTarget? = null
    /**
     * Reported as MANUAL_DIRECT unless setStartType is called.
     */
    private var startType: StartType = StartType.MANUAL_DIRECT
    fun build(): MediaPlayerContext { return MediaPlayerContext(playLocation, startType) }
    fun setPlayLocation(playLocation: PlaybackTarget?): MediaPlayerContextBuilder { this.playLocation = playLocation; return this}
    fun setStartType(startType: StartType): MediaPlayerContextBuilder { this.startType = startType; return this}
}
