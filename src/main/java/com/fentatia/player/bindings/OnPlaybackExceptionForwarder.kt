/*
 * Adapts Bindings.onPlaybackException to a Function1 typed on BTMPException, so only that
 * exception type is accepted and forwarded.
 */
package com.fentatia.player.bindings

import com.fentatia.player.error.BTMPException

internal class OnPlaybackExceptionForwarder(
    private val receiver: Bindings
) : Function1<BTMPException, Unit> {

    override fun invoke(value: BTMPException) {
        receiver.onPlaybackException(value)
    }
}
