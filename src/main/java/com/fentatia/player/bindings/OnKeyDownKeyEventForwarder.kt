/*
 * Adapts Bindings.onKeyDownKeyEvent to a Function1, and the SimpleKeyEvent reaches the receiver
 * without inspection or change.
 */
package com.fentatia.player.bindings

import com.fentatia.player.util.SimpleKeyEvent

internal class OnKeyDownKeyEventForwarder(
    private val receiver: Bindings
) : Function1<SimpleKeyEvent, Unit> {

    override fun invoke(event: SimpleKeyEvent) {
        receiver.onKeyDownKeyEvent(event)
    }
}
