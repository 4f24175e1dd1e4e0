package com.jalvivik.androidmediaplugin.data

/** Duration and position of the playing interstitial, in milliseconds (-1 when unknown). */
interface InterstitialTimelineManager {
    val durationMs: Long
    val positionMs: Long
}
