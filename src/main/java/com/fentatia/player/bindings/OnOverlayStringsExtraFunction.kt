/*
 * Wraps Bindings as a (String) -> Unit callback that forwards the text to onOverlayStringsExtra.
 */
package com.fentatia.player.bindings

internal class OnOverlayStringsExtraFunction(private val bindings: Bindings) : (String) -> Unit {
    override fun invoke(extra: String) {
        bindings.onOverlayStringsExtra(extra)
    }
}
