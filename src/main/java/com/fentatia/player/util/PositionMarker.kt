package com.fentatia.player.util

/**
 * A playback position (ms) that listeners want to hear about once playback reaches it. A reached
 * marker stays set (and is crossed) unless [clearWhenReached]; seeking back before it re-arms it.
 */
open class PositionMarker @JvmOverloads constructor(
    val timeMs: Long,
    val clearWhenReached: Boolean = false
) {
    var crossed: Boolean = false

    override fun toString(): String = "PositionMarker(timeMs=$timeMs, clearWhenReached=$clearWhenReached, crossed=$crossed)"
}
