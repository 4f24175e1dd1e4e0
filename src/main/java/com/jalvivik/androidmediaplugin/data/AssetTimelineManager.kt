package com.jalvivik.androidmediaplugin.data

/** Duration and position of the playing asset, in milliseconds (-1 when unknown). */
interface AssetTimelineManager : AssetTimeline {
    val durationMs: Long
    val positionMs: Long
}
