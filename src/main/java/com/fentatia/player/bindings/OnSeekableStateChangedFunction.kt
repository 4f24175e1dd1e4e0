/*
 * Wraps Bindings as a SeekableState callback that passes each state unchanged to
 * onSeekableStateChanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.delegates.seek.SeekableState

internal class OnSeekableStateChangedFunction(private val bindings: Bindings) : (SeekableState) -> Unit {
    override fun invoke(state: SeekableState) {
        bindings.onSeekableStateChanged(state)
    }
}
