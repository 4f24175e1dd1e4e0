package com.evtetec.ui.widgets.scrolling

/**
 * Invokes the matching callback when scrolling vertically past the scroll range.
 * Calls [bottomOverScroll] when dy - scrollRange > 0 and [topOverScroll] when it is < 0.
 */
fun triggerVerticalOverscroll(
    dy: Int,
    scrollRange: Int,
    bottomOverScroll: () -> Unit = {},
    topOverScroll: () -> Unit = {}
) {
 // Example: dy 30 with scrollRange 20 gives diff 10, so bottomOverScroll runs; a diff of 0 calls
 // neither.
 val diff = dy - scrollRange

    if (diff > 0) {
        // Overscrolling at the bottom of the recyclerview
        bottomOverScroll.invoke()
    } else if (diff < 0) {
        // Overscrolling at the top of the recyclerview
        topOverScroll.invoke()
    }
}

/**
 * Invokes the matching callback when scrolling horizontally past the scroll range.
 * Calls [endOverScroll] when dx - scrollRange > 0 and [startOverScroll] when it is < 0.
 */
fun triggerHorizontalOverscroll(
    dx: Int,
    scrollRange: Int,
    startOverScroll: () -> Unit = {},
    endOverScroll: () -> Unit = {}
) {
    // Same rule as the vertical case: equal values trigger nothing, and both callbacks default to
    // no-ops.
    val diff = dx - scrollRange

    if (diff > 0) {
        // Overscrolling at the end of the recyclerview
        endOverScroll.invoke()
    } else if (diff < 0) {
        // Overscrolling at the start of the recyclerview
        startOverScroll.invoke()
    }
}
