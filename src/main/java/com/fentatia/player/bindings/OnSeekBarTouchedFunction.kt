/*
 * Wraps Bindings as a (Boolean?) -> Unit callback; a null value reaches onSeekBarTouched
 * unchanged.
 */
package com.fentatia.player.bindings

internal class OnSeekBarTouchedFunction(private val bindings: Bindings) : (Boolean?) -> Unit {
    override fun invoke(touched: Boolean?) {
        bindings.onSeekBarTouched(touched)
    }
}
