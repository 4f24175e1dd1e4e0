/*
 * Contract for timeline markers that can be added, removed, updated and listed, plus a hook that
 * receives a scrubbing result's interstitial session, which may be null.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.data.TimelineMarker

interface TimelineMarkerManager {
    fun addTimelineMarker(marker: TimelineMarker)
    fun removeTimelineMarker(marker: TimelineMarker)
    fun updateTimelineMarker(marker: TimelineMarker)
    fun onScrubbingResult(interstitialSession: InterstitialSession?)
    val timelineMarkers: List<TimelineMarker>
}
