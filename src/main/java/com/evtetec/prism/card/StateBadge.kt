package com.evtetec.prism.card

/**
 * The state badge to display, if necessary.
 */
enum class StateBadge {
    /**
     * NONE is the value to use when no state badge should be shown.
     */
    NONE,
    LIVE
}
