/*
 * Describes whether playback is local or remote and its volume range, with both bounds defaulting
 * to zero.
 */
package com.fentatia.player.player

data class PlaybackDeviceInfo(
    val playbackType: PlaybackType = PlaybackType.LOCAL,
    val minVolume: Int = 0,
    val maxVolume: Int = 0
) {
    enum class PlaybackType {
        LOCAL, REMOTE
    }
}
