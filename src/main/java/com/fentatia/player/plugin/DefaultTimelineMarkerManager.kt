package com.fentatia.player.plugin

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.data.TimelineMarker
import com.jalvivik.seekbar.decorators.markers.Marker
import timber.log.Timber

/**
 * Mirrors timeline markers onto seek bar markers. Only the markers of the current interstitial
 * session are active.
 */
class DefaultTimelineMarkerManager(events: PlayerEvents) : TimelineMarkerManager {
    private val seekBarMarkerEvents = events.seekBarMarkerEvents()
    private val adEvents = events.adEvents()

    private val timelineMarkerToSeekBarMarker: MutableMap<TimelineMarker, Marker> = mutableMapOf()

    private var currentInterstitialSession: InterstitialSession? = null

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        adEvents.onActiveInterstitialSessionChanged()
            .subscribe { updateMarkersIfNeeded(it.value) }

        adEvents.onAdGroupSkipped()
            .filter { currentInterstitialSession?.groupIndex == it }
            .subscribe { updateMarkersIfNeeded(null) }
    }

    private fun updateMarkersIfNeeded(interstitialSession: InterstitialSession?) {
        // An unchanged session returns early. Only markers whose active state actually flips are
        // sent to the seek bar.
        if (currentInterstitialSession == interstitialSession) return
        currentInterstitialSession = interstitialSession

        Timber.d("interstitial session changed")

        timelineMarkerToSeekBarMarker.forEach {
            // With no current session, every marker is inactive.
            val shouldBeActive = it.key.interstitial == currentInterstitialSession && currentInterstitialSession != null
            val currentlyActive = it.value.active

            if (currentlyActive != shouldBeActive) {
                it.value.active = shouldBeActive
                seekBarMarkerEvents.updateMarker(it.value)
            }
        }
    }

    override fun addTimelineMarker(marker: TimelineMarker) {
        val seekBarMarker = marker.toSeekBarMarker()
        timelineMarkerToSeekBarMarker[marker] = seekBarMarker
        seekBarMarkerEvents.addMarker(seekBarMarker)
    }

    /**
     * Returns a new list, so callers cannot change the map's keys.
     */
    override val timelineMarkers: List<TimelineMarker> get() = timelineMarkerToSeekBarMarker.keys.toMutableList()

    override fun onScrubbingResult(interstitialSession: InterstitialSession?) {
        updateMarkersIfNeeded(interstitialSession)
    }

    override fun removeTimelineMarker(marker: TimelineMarker) {
        // Removing an unknown marker does nothing.
        timelineMarkerToSeekBarMarker.remove(marker)?.let {
            seekBarMarkerEvents.removeMarker(it)
        }
    }

    override fun updateTimelineMarker(marker: TimelineMarker) {
        // Entries are matched by id, not by equality, since the updated marker may differ in other
        // fields. An unknown id does nothing.
        timelineMarkerToSeekBarMarker.entries.find { it.key.id == marker.id }?.let {
            val oldMarker = it.key
            val oldSeekbarMarker = it.value
            val newSeekbarMarker = marker.toSeekBarMarker()
            // The existing seek bar marker is changed in place, so the seek bar keeps the same
            // instance.
            oldSeekbarMarker.startPosition = newSeekbarMarker.startPosition
            oldSeekbarMarker.endPosition = newSeekbarMarker.endPosition
            // isActive comes from the current session, not from the converted marker.
            oldSeekbarMarker.active = marker.interstitial == currentInterstitialSession && currentInterstitialSession != null
            oldSeekbarMarker.zOrder = newSeekbarMarker.zOrder

            // The old key is removed before re-inserting, because the old and new markers may not
            // be equal keys.
            timelineMarkerToSeekBarMarker.remove(oldMarker)
            timelineMarkerToSeekBarMarker[marker] = oldSeekbarMarker

            seekBarMarkerEvents.updateMarker(oldSeekbarMarker)
        }
    }
}
