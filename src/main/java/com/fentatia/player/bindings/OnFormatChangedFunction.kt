/*
 * Wraps Bindings as a MediaSourceEvents.TrackPair callback that passes each pair unchanged to
 * onFormatChanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.player.tracks.MediaSourceEvents

internal class OnFormatChangedFunction(private val bindings: Bindings) : (MediaSourceEvents.TrackPair) -> Unit {
    override fun invoke(pair: MediaSourceEvents.TrackPair) {
        bindings.onFormatChanged(pair)
    }
}
