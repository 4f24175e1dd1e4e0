/*
 * Adapts the no-argument Bindings.onResolvingPreRoll to a Unit-taking function, ignoring the
 * argument.
 */
package com.fentatia.player.bindings

internal class ResolvingPreRollBinding(private val bindings: Bindings) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = bindings.onResolvingPreRoll()
}
