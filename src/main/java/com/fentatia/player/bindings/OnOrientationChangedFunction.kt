/*
 * Wraps Bindings as an (Int) -> Unit callback that forwards each orientation value to
 * onOrientationChanged.
 */
package com.fentatia.player.bindings

internal class OnOrientationChangedFunction(private val bindings: Bindings) : (Int) -> Unit {
    override fun invoke(orientation: Int) {
        bindings.onOrientationChanged(orientation)
    }
}
