/*
 * A marked range on a seek bar, in the units of its max, sorted by zOrder and then by start
 * position.
 */
package com.jalvivik.seekbar.decorators.markers

import kotlin.math.max

data class Marker(
    var startPosition: Long,
    var endPosition: Long,
    var active: Boolean,
    var zOrder: Int) : Comparable<Marker> {

    /**
     * An end before the start clamps to 0, so such a marker draws as a point.
     */
    val duration: Long get() = max(endPosition - startPosition, 0L)

    override fun compareTo(other: Marker): Int =
        when {
            this == other -> 0
            this.zOrder != other.zOrder -> this.zOrder - other.zOrder
            else -> compareTimes(this.startPosition, other.startPosition)
        }

    fun compareTimes(startPosition: Long, otherStartPosition: Long): Int =
        when (val delta = startPosition - otherStartPosition) {
            0L -> 0
            else -> if (delta < 0) -1 else +1
        }
}
