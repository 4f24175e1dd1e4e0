/*
 * Pairs one styling with the range it covers: length characters from startIndex.
 */
package com.evtetec.widget.styleabletext

data class StylingInfo(
    val styling: Styling,
    val startIndex: Int,
    val length: Int
)
