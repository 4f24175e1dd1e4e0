/*
 * Wraps Bindings as an (Int) -> Unit callback that forwards each volume to onDeviceVolumeChanged.
 */
package com.fentatia.player.bindings

internal class OnDeviceVolumeChangedFunction(private val bindings: Bindings) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        bindings.onDeviceVolumeChanged(volume)
    }
}
