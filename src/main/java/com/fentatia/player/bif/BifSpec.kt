package com.fentatia.player.bif

/**
 * A downloaded BIF (trick play thumbnails) file and the part of the timeline it covers, with the
 * size of its frames. An empty [filename] clears the thumbnails.
 */
data class BifSpec(
    val filename: String,
    val startTimeMs: Int,
    val endTimeMs: Int,
    val width: Int,
    val height: Int
)
