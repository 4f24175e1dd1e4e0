/*
 * Tracks one ad asset within an ad group and signals its lifecycle through the inherited started,
 * canceled, ended, failed and markerReached streams. Index and slot number are copied from the
 * asset at construction, so reassigning asset later does not change them. Markers live in a
 * mutable list that addMarker, removeMarker and markerReached edit in place.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.Asset
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.data.AssetTimeline
import com.jalvivik.androidmediaplugin.data.Marker
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import timber.log.Timber

class BtmpAssetSession(
    private val groupIndex: Int,
    override var asset: Asset
) : AssetSession() {

    val index: Int = asset.index
    val slotNumber: Int = asset.slotNumber
    override var isEnabled: Boolean = true
    override var markers: List<Marker> = mutableListOf()

    fun start(
        timelineManager: AssetTimeline = StubAssetTimelineManager
    ) {
        started.onNext(timelineManager)
    }

    override fun addMarker(marker: Marker) {
        Timber.d("addMarker() " + marker + " " + this)
        (markers as MutableList<Marker>).add(marker)
    }

    fun cancel() {
        canceled.onNext(Unit)
    }

    fun end() {
        ended.onNext(Unit)
    }

    fun failed(exception: Exception) {
        failed.onNext(exception)
    }

    /**
     * A null asset id falls back to a fixed placeholder id, and the Long duration is narrowed to
     * Int.
     */
    fun getAdSlotData(): AdSlotData {
        return AdSlotData(
            asset.id ?: "00000000-0000-0000-0000-000000000000",
            asset.slotNumber,
            asset.durationMs.toInt())
    }

    fun markerReached(marker: Marker) {
        markerReached.onNext(marker)
        // The marker is removed right after it is reported, so a marker that was added once is
        // reported at most once.
        removeMarker(marker)
    }

    override fun removeMarker(marker: Marker) {
        (markers as MutableList<Marker>).remove(marker)
    }

    override fun toString(): String {
        return "BtmpAssetSession groupIndex:" + groupIndex +
                " index:" + index +
                " slotNumber:" + slotNumber +
                " isEnabled:" + isEnabled +
                " markers:" + markers.size
    }
}
