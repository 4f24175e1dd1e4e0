/*
 * Wraps Bindings.onNetworkException as a Function1 that forwards null Throwables as well instead
 * of dropping them.
 */
package com.fentatia.player.bindings

internal class OnNetworkExceptionForwarder(
    private val receiver: Bindings
) : Function1<Throwable?, Unit> {

    override fun invoke(value: Throwable?) {
        receiver.onNetworkException(value)
    }
}
