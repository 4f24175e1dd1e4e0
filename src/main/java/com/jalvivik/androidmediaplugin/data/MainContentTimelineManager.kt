package com.jalvivik.androidmediaplugin.data

/** Duration and position of the main content, in milliseconds. */
interface MainContentTimelineManager {
    fun getDurationMs(): Long
    fun getPositionMs(): Long
}
