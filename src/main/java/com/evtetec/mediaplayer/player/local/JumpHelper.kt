package com.evtetec.mediaplayer.player.local

import java.util.concurrent.TimeUnit

/**
 * The jump buttons' seeks: 10 s back or forward from the player's position (the default jump of
 * GestureSetting; a rewind past the start lands on 0).
 */
object JumpHelper {
    val JUMP_MILLIS = TimeUnit.SECONDS.toMillis(10)

    fun jumpBack(mediaPlayer: PlayerControl) = mediaPlayer.rewind(JUMP_MILLIS)

    fun jumpForward(mediaPlayer: PlayerControl) = mediaPlayer.fastForward(JUMP_MILLIS)
}
