package com.fentatia.player.exo.text.webvtt

import com.fentatia.player.subtitle.DSSCue

/**
 * One parsed WebVTT cue with its start and end time in microseconds.
 */
data class DSSWebvttCueInfo(val cue: DSSCue, val startTimeUs: Long, val endTimeUs: Long)
