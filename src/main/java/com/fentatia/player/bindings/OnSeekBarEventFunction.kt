/*
 * Wraps Bindings as a SeekBarEvent callback that passes each event unchanged to onSeekBarEvent.
 */
package com.fentatia.player.bindings

import com.fentatia.player.delegates.seek.SeekBarEvent

internal class OnSeekBarEventFunction(private val bindings: Bindings) : (SeekBarEvent) -> Unit {
    override fun invoke(event: SeekBarEvent) {
        bindings.onSeekBarEvent(event)
    }
}
