/*
 * Wraps Bindings as a (Boolean) -> Unit callback that forwards visibility to onUpNextVisibility.
 */
package com.fentatia.player.bindings

internal class OnUpNextVisibilityFunction(private val bindings: Bindings) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        bindings.onUpNextVisibility(visible)
    }
}
