/*
 * Ordered visibility levels; isGreaterThan compares declaration order, so reordering constants
 * changes transitions.
 */
package com.evtetec.pinwheel.visibilityevents

internal enum class VisibilityState {
    INVISIBLE,
    VISIBLE_BELOW_50,
    VISIBLE_ABOVE_50,
    VISIBLE_FULL;

    fun isGreaterThan(other: VisibilityState) = this.ordinal > other.ordinal
}
