/*
 * Wraps Bindings as a PlaybackDeviceInfo callback that passes each info object unchanged to
 * onPlaybackDeviceInfoChanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.player.PlaybackDeviceInfo

internal class OnPlaybackDeviceInfoChangedFunction(private val bindings: Bindings) : (PlaybackDeviceInfo) -> Unit {
    override fun invoke(info: PlaybackDeviceInfo) {
        bindings.onPlaybackDeviceInfoChanged(info)
    }
}
