/*
 * Abstract playback session for one Asset: subclasses supply the asset, enabled flag and markers,
 * and the base class owns the subjects that carry its start, end, cancel, failure and marker
 * events.
 */
package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.AssetTimeline
import com.jalvivik.androidmediaplugin.data.Marker
import io.reactivex.subjects.PublishSubject

abstract class AssetSession {

    abstract var isEnabled: Boolean

    abstract val asset: Asset

    abstract fun addMarker(marker: Marker)

    abstract fun removeMarker(marker: Marker)

    abstract var markers: List<Marker>

    /**
     * PublishSubject replays nothing, so listeners must subscribe before events fire.
     */
    val started = PublishSubject.create<AssetTimeline>()
    val ended = PublishSubject.create<Unit>()
    val canceled = PublishSubject.create<Unit>()
    val failed = PublishSubject.create<Exception>()

    val markerReached: PublishSubject<Marker> = PublishSubject.create()
}
