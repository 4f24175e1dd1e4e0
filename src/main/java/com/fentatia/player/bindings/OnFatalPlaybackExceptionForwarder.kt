/*
 * Adapts Bindings.onFatalPlaybackException to a Function1 that hands each non-null Throwable to
 * the receiver unchanged.
 */
package com.fentatia.player.bindings

internal class OnFatalPlaybackExceptionForwarder(
    private val receiver: Bindings
) : Function1<Throwable, Unit> {

    override fun invoke(value: Throwable) {
        receiver.onFatalPlaybackException(value)
    }
}
