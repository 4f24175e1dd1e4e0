/*
 * Exposes Bindings.onAdPositionDiscontinuity as a Function1 that forwards each
 * PositionDiscontinuity with no filtering or transformation.
 */
package com.fentatia.player.bindings

import com.fentatia.player.util.PositionDiscontinuity

internal class AdPositionDiscontinuityBinding(private val bindings: Bindings) : Function1<PositionDiscontinuity, Unit> {
    override fun invoke(p1: PositionDiscontinuity) = bindings.onAdPositionDiscontinuity(p1)
}
