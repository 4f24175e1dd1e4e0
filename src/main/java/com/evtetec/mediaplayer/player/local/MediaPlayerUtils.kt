package com.evtetec.mediaplayer.player.local

/**
 * Helpers the players share.
 */
object MediaPlayerUtils {

    /**
     * How far the content is buffered, in ms; 0 without a video player.
     */
    fun bufferPosition(player: PlayerControl): Long = player.videoPlayer?.contentBufferedPosition ?: 0L
}
