/*
 * Wraps Bindings as a (Pair<Int, Int>) -> Unit callback that passes each pair unchanged to
 * onDecoderRetry.
 */
package com.fentatia.player.bindings

internal class OnDecoderRetryFunction(private val bindings: Bindings) : (Pair<Int, Int>) -> Unit {
    override fun invoke(retry: Pair<Int, Int>) {
        bindings.onDecoderRetry(retry)
    }
}
