/*
 * Wraps Bindings as a (Boolean) -> Unit callback that forwards the flag to onShowAsLive.
 */
package com.fentatia.player.bindings

internal class OnShowAsLiveFunction(private val bindings: Bindings) : (Boolean) -> Unit {
    override fun invoke(showAsLive: Boolean) {
        bindings.onShowAsLive(showAsLive)
    }
}
