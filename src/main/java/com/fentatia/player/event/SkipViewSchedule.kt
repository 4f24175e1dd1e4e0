package com.fentatia.player.event

/**
 * The skip view [skipViewId] (skip intro, skip credits …) shows while playback is between
 * [startTimeMs] and [endTimeMs].
 */
data class SkipViewSchedule(val skipViewId: Int, val startTimeMs: Long, val endTimeMs: Long)
