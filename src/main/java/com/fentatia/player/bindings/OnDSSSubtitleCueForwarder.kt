/*
 * Exposes Bindings.onDSSSubtitleCue as a Function1, and each invoke passes the whole cue list
 * through as given.
 */
package com.fentatia.player.bindings

import com.fentatia.player.subtitle.DSSCue

internal class OnDSSSubtitleCueForwarder(
    private val receiver: Bindings
) : Function1<List<DSSCue>, Unit> {

    override fun invoke(value: List<DSSCue>) {
        receiver.onDSSSubtitleCue(value)
    }
}
