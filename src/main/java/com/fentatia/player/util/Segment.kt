package com.fentatia.player.util

/** One media segment of an HLS playlist: start and length in ms, and whether it is a gap (EXT-X-GAP). */
data class Segment(val startTimeMs: Long, val durationMs: Long, val isGap: Boolean)
