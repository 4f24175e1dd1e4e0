/*
 * Adapts Bindings.onControlsVisibilityLockEvent into a Function1, and each invoke hands its
 * ControlLockEvent to the receiver unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ControlVisibilityAction.ControlLockEvent

internal class OnControlsVisibilityLockEventForwarder(
    private val receiver: Bindings
) : Function1<ControlLockEvent, Unit> {

    override fun invoke(value: ControlLockEvent) {
        receiver.onControlsVisibilityLockEvent(value)
    }
}
