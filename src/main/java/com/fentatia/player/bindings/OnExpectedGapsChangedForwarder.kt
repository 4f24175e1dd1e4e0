/*
 * Wraps Bindings.onExpectedGapsChanged as a Function1 whose invoke passes the Segment list
 * straight to the receiver.
 */
package com.fentatia.player.bindings

import com.fentatia.player.util.Segment

internal class OnExpectedGapsChangedForwarder(
    private val receiver: Bindings
) : Function1<List<Segment>, Unit> {

    override fun invoke(value: List<Segment>) {
        receiver.onExpectedGapsChanged(value)
    }
}
