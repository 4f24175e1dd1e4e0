/*
 * Tracks interstitial position markers and emits interstitialMarkerCrossed once per marker when
 * playback time enters that marker's hot zone. Markers build up from PlayerEvents and are cleared
 * when new media is reset. Each marker's crossed flag is the shared state: time updates set it,
 * and seeks set or clear it, so a marker can fire again after a seek back. All subscriptions start
 * in init.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.util.InterstitialPositionMarker
import com.fentatia.player.util.TimePair

class InterstitialReachedDelegate(
    private val player: VideoPlayer,
    private val events: PlayerEvents
) : ControllerDelegate {
    val markers: MutableList<InterstitialPositionMarker> = ArrayList()

    @SuppressLint("CheckResult")
    private fun subscribeToEvents() {
        events.onResetForNewMedia().subscribe { onResetDelegateState() }
        events.onInterstitialPositionMarkerSet().subscribe { marker: InterstitialPositionMarker -> onNewPositionMarker(marker) }
        events.onTimeChanged().distinctUntilChanged().subscribe { time: Long -> onTimeChanged(time) }
        events.onSeek().subscribe { timePair: TimePair -> onSeek(timePair) }
    }

    init {
        subscribeToEvents()
    }

    private fun onNewPositionMarker(marker: InterstitialPositionMarker) {
        marker.crossed = false
        markers.add(marker)
    }

    private fun onResetDelegateState() {
        markers.clear()
    }

    private fun onSeek(timePair: TimePair) {
        // A SeekToInterstitialSource seek at or past a marker's start marks it crossed. Otherwise,
        // a seek to at or before the start re-arms the marker, unless both the old and new times
        // lie inside its hot zone. Example: with resolve 5000 and start 10000, seeking from 20000
        // to 3000 clears crossed, but 7000 to 8000 leaves it.
        for (marker in markers) if (seekToInterstitialSource(timePair) && marker.startPositionMs <= timePair.newTime) marker.crossed = true else if (!isInHotZone(timePair, marker)
            && marker.startPositionMs >= timePair.newTime
        ) marker.crossed = false
    }

    private fun seekToInterstitialSource(timePair: TimePair): Boolean {
        return timePair.seekSource == SeekSource.SeekToInterstitialSource
    }

    private fun onTimeChanged(time: Long) {
        // Time ticks during ad playback neither fire nor mark any marker.
        if (player.isPlayingAd) return
        // Only the first marker whose zone holds the time is checked; if it is already crossed, a
        // later overlapping marker is not reached.
        val marker = markers.firstOrNull { inHotZone -> isInHotZone(time, inHotZone) }
        if (marker != null && !marker.crossed) {
            events.interstitialMarkerCrossed(marker)
            marker.crossed = true
        }
    }

    // The hot zone spans from the marker's resolve position up to its start position.
    private fun isInHotZone(time: Long, marker: InterstitialPositionMarker): Boolean {
        val endTime = marker.resolvePositionMs
        val startTime = marker.startPositionMs
        // If resolvePositionMs exceeds startPositionMs, the range is empty and never matches.
        return time in endTime..startTime
    }

    private fun isInHotZone(timePair: TimePair, marker: InterstitialPositionMarker): Boolean {
        return isInHotZone(timePair.oldTime, marker) && isInHotZone(timePair.newTime, marker)
    }
}
