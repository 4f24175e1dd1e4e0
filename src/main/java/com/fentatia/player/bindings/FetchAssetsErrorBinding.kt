/*
 * Exposes Bindings.onFetchAssetsError as a function that forwards its Long argument unchanged.
 */
package com.fentatia.player.bindings

internal class FetchAssetsErrorBinding(private val bindings: Bindings) : Function1<Long, Unit> {
    override fun invoke(p1: Long) = bindings.onFetchAssetsError(p1)
}
