package com.fentatia.player.seekbar

import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.onNextLogged
import com.jalvivik.seekbar.decorators.markers.Marker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Markers (ad points and spans) to draw on the seek bar. Whoever knows of a marker sends it here;
 * the seek bar's marker delegate draws it.
 */
class SeekBarMarkerEvents(private val detachableObservableFactory: DetachableObservableFactory) {

    sealed class MarkerEvent {
        data class AddMarker(val marker: Marker) : MarkerEvent()
        data class RemoveMarker(val marker: Marker) : MarkerEvent()
        data class UpdateMarker(val marker: Marker) : MarkerEvent()
        object ClearMarkers : MarkerEvent()
    }

    private val markerEventsSubject = PublishSubject.create<MarkerEvent>()

    fun addMarker(marker: Marker) = markerEventsSubject.onNextLogged("addMarker", MarkerEvent.AddMarker(marker))
    fun removeMarker(marker: Marker) = markerEventsSubject.onNextLogged("removeMarker", MarkerEvent.RemoveMarker(marker))
    fun updateMarker(marker: Marker) = markerEventsSubject.onNextLogged("updateMarker", MarkerEvent.UpdateMarker(marker))
    fun clearMarkers() = markerEventsSubject.onNextLogged("clearMarkers", MarkerEvent.ClearMarkers)

    fun onMarkerEvents(): Observable<MarkerEvent> = detachableObservableFactory.prepareObservable(markerEventsSubject)
}
