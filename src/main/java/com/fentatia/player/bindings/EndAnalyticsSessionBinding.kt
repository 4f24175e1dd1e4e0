/*
 * Adapts the no-argument Bindings.onEndAnalyticsSession to Function1<Unit, Unit>; the Unit
 * argument is ignored.
 */
package com.fentatia.player.bindings

internal class EndAnalyticsSessionBinding(private val bindings: Bindings) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = bindings.onEndAnalyticsSession()
}
