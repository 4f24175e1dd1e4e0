/*
 * Wraps Bindings as a SeekBarMarkerEvents.MarkerEvent callback that passes each marker event
 * unchanged to onSeekBarMarkerEvent.
 */
package com.fentatia.player.bindings

import com.fentatia.player.seekbar.SeekBarMarkerEvents

internal class OnSeekBarMarkerEventFunction(private val bindings: Bindings) :
    (SeekBarMarkerEvents.MarkerEvent) -> Unit {
    override fun invoke(event: SeekBarMarkerEvents.MarkerEvent) {
        bindings.onSeekBarMarkerEvent(event)
    }
}
