package com.fentatia.player.util

/**
 * One step of a horizontal scroll: the direction, the travel since the finger went down
 * ([scrollCumulativeX], px), this step's travel ([scrollDeltaX], px), the velocity (px/s), and
 * whether the finger has lifted ([isFinal]).
 */
data class ScrollEvent(
    val scrollXDirection: ScrollDirection,
    val scrollCumulativeX: Int,
    val scrollDeltaX: Int,
    val scrollVelocity: Float,
    val isFinal: Boolean
)
