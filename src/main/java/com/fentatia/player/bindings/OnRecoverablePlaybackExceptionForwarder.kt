/*
 * Adapts Bindings.onRecoverablePlaybackException to a Function1 that hands any non-null Throwable
 * to the receiver unchanged.
 */
package com.fentatia.player.bindings

internal class OnRecoverablePlaybackExceptionForwarder(
    private val receiver: Bindings
) : Function1<Throwable, Unit> {

    override fun invoke(value: Throwable) {
        receiver.onRecoverablePlaybackException(value)
    }
}
