/*
 * Exposes Bindings.onCleanUpForNextSession as a Function1 that passes the PlayerPlaybackContext it
 * is invoked with straight through.
 */
package com.fentatia.player.bindings

import com.fentatia.player.analytics.PlayerPlaybackContext

internal class CleanUpForNextSessionBinding(private val bindings: Bindings) : Function1<PlayerPlaybackContext, Unit> {
    override fun invoke(p1: PlayerPlaybackContext) = bindings.onCleanUpForNextSession(p1)
}
