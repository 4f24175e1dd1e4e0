/*
 * Adapts the no-argument Bindings.onPlaybackFailureRetryAttempt to a Unit-taking function; the
 * argument is ignored.
 */
package com.fentatia.player.bindings

internal class PlaybackFailureRetryAttemptBinding(private val bindings: Bindings) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = bindings.onPlaybackFailureRetryAttempt()
}
