/*
 * Wraps Bindings as a BufferEvent callback that passes each event unchanged to onPlayerBuffering.
 */
package com.fentatia.player.bindings

import com.fentatia.player.delegates.buffer.BufferEvent

internal class OnPlayerBufferingFunction(private val bindings: Bindings) : (BufferEvent) -> Unit {
    override fun invoke(event: BufferEvent) {
        bindings.onPlayerBuffering(event)
    }
}
