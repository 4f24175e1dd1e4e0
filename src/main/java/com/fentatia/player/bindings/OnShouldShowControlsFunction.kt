/*
 * Wraps Bindings as a (Boolean) -> Unit callback that forwards each flag to onShouldShowControls.
 */
package com.fentatia.player.bindings

internal class OnShouldShowControlsFunction(private val bindings: Bindings) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        bindings.onShouldShowControls(shouldShow)
    }
}
