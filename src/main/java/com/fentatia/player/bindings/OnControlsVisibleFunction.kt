/*
 * Wraps Bindings as a (Boolean) -> Unit callback that forwards visibility to onControlsVisible.
 */
package com.fentatia.player.bindings

internal class OnControlsVisibleFunction(private val bindings: Bindings) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        bindings.onControlsVisible(visible)
    }
}
