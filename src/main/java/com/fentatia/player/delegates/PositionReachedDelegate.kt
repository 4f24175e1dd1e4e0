package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.util.PositionMarker
import com.fentatia.player.util.TimePair
import java.util.TreeMap

/**
 * A Delegate that tracks position markers during playback.
 *
 * It will be notified of position markers being set during playback by
 * [PlayerEvents.onPositionMarkerSet] and will notify any subscribers of when
 * the marker is reached by posting a [PlayerEvents.positionMarkerReached] event.
 * These position markers can be cleared by either posting the particular
 * [PositionMarker] to [PlayerEvents.onPositionMarkerClear] or all at once
 * when [PlayerEvents.onResetForNewMedia] emits.
 */
class PositionReachedDelegate(private val player: VideoPlayer, private val events: PlayerEvents) : ControllerDelegate {
    /**
     * Keys are marker times in ms, kept sorted for range queries. clearPositionMarker removes a
     * key once its list is empty.
     */
    val markerTree = TreeMap<Long, MutableList<PositionMarker>>()

    @SuppressLint("CheckResult")
    fun subscribeToEvents() {
        events.onResetForNewMedia().subscribe { onResetDelegateState() }
        events.onPositionMarkerSet().subscribe(this::onNewPositionMarker)
        events.onPositionMarkerClear().subscribe(this::clearPositionMarker)
        events.onTimeChanged().distinctUntilChanged().subscribe(this::onTimeChanged)
        events.onSeek().subscribe(this::onSeek)
    }

    init {
        subscribeToEvents()
    }

    fun onNewPositionMarker(marker: PositionMarker) {
        // A marker that is set again can fire again.
        marker.crossed = false
        if (!markerTree.containsKey(marker.timeMs)) {
            markerTree[marker.timeMs] = mutableListOf(marker)
        } else {
            markerTree[marker.timeMs]?.add(marker)
        }
    }

    fun clearPositionMarker(marker: PositionMarker) {
        val list = markerTree[marker.timeMs]
        // Clearing a marker that was never set does nothing.
        list?.remove(marker)
        if (list?.isEmpty() == true) {
            markerTree.remove(marker.timeMs)
        }
    }

    fun onResetDelegateState() = markerTree.clear()

    fun onTimeChanged(currentTime: Long) {
        // Don't do anything while we're an ad
        if (player.isPlayingAd) {
            // Markers are skipped during ads. Ones already passed fire on the first tick after the
            // ad.
            return
        }

        // The range includes both ends, so a jump past several markers fires each in time order.
        // For example, markers at 1000 and 2000 both fire when time goes from 900 to 2500.
        val markersToClear = mutableListOf<PositionMarker>()
        // Get all the marker we might have just responded too.
        markerTree.subMap(0, true, currentTime, true).values.forEach { list: List<PositionMarker> ->
            list.forEach { marker ->
                // Have we not arrived yet
                if (!marker.crossed) {
                    events.positionMarkerReached(marker)
                    if (marker.clearWhenReached) {
                        markersToClear += marker
                    }
                    // Prevents firing again on later ticks until a seek resets it.
                    marker.crossed = true
                }
            }
        }

        // The time has change a single millisecond and now we've crossed threshold(s)
        // If we iterate the collection directly then we'll get a ConcurrentModificationException
        // when attempting to remove the item
        markersToClear.forEach {
            clearPositionMarker(it)
        }
    }

    /**
     * Markers at or after the new time become uncrossed. Earlier markers keep their state, so
     * skipped uncrossed ones fire on the next tick.
     */
    fun onSeek(timePair: TimePair) {
        // Reset markers that are ahead of the current time
        markerTree.tailMap(timePair.newTime, true).values.forEach {
            it.forEach { p ->
                p.crossed = false
            }
        }
    }
}
