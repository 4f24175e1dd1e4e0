/*
 * Wraps Bindings as a (Float) -> Unit callback that forwards the volume to onPlayerVolumeChanged.
 */
package com.fentatia.player.bindings

internal class OnPlayerVolumeChangedFunction(private val bindings: Bindings) : (Float) -> Unit {
    override fun invoke(volume: Float) {
        bindings.onPlayerVolumeChanged(volume)
    }
}
