/*
 * Adapts the no-argument Bindings.onFlushPlayState to a Unit-taking function, ignoring the
 * argument.
 */
package com.fentatia.player.bindings

internal class FlushPlayStateBinding(private val bindings: Bindings) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = bindings.onFlushPlayState()
}
