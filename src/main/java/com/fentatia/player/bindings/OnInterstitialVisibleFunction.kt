/*
 * Wraps Bindings as a (Boolean?) -> Unit callback; a null value reaches onInterstitialVisible as
 * is.
 */
package com.fentatia.player.bindings

internal class OnInterstitialVisibleFunction(private val bindings: Bindings) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        bindings.onInterstitialVisible(visible)
    }
}
