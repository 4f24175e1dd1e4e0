/*
 * Relays track-loading and format-change notifications from the media source to subscribers as
 * RxJava streams. Each of the five kinds of event has its own PublishSubject. Each producer method
 * wraps the track and its selection reason in a TrackPair and emits it with onNextLogged. The
 * matching on... method exposes that subject through the detachable observable factory. Because
 * these are PublishSubjects, a subscriber sees only events emitted after it subscribes. Error
 * events first pass through the throwable interceptor and may be held back.
 */
package com.fentatia.player.player.tracks

import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.ThrowableInterceptor
import com.fentatia.player.onNextLogged
import com.fentatia.player.tracks.Track
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MediaSourceEvents(
    private val detachableObservableFactory: DetachableObservableFactory,
    private val throwableInterceptor: ThrowableInterceptor
) {

    /**
     * Each subject is created once per instance and is never completed in this class, so its
     * stream stays open for the life of the instance.
     */
    private val formatChangedSubject = PublishSubject.create<TrackPair>()
    private val errorLoadingTrackSubject = PublishSubject.create<TrackPair>()
    private val canceledLoadingTrackSubject = PublishSubject.create<TrackPair>()
    private val completeLoadingTrackSubject = PublishSubject.create<TrackPair>()
    private val startedLoadingTrackSubject = PublishSubject.create<TrackPair>()

    fun onFormatChanged(): Observable<TrackPair> =
        detachableObservableFactory.prepareObservable(formatChangedSubject)

    fun onCompletedLoadingTrack(): Observable<TrackPair> =
        detachableObservableFactory.prepareObservable(completeLoadingTrackSubject)

    fun onCanceledLoadingTrack(): Observable<TrackPair> =
        detachableObservableFactory.prepareObservable(canceledLoadingTrackSubject)

    fun onErrorLoadingTrack(): Observable<TrackPair> =
        detachableObservableFactory.prepareObservable(errorLoadingTrackSubject)

    fun onStartedLoadingTrack(): Observable<TrackPair> =
        detachableObservableFactory.prepareObservable(startedLoadingTrackSubject)

    fun trackFormatChanged(track: Track, trackSelectionReason: Reason) {
        formatChangedSubject.onNextLogged(
            "formatChanged",
            TrackPair(track, trackSelectionReason)
        )
    }

    fun completeLoadingNewTrack(track: Track, trackSelectionReason: Reason) {
        completeLoadingTrackSubject.onNextLogged(
            "completeLoadingTrack",
            TrackPair(track, trackSelectionReason)
        )
    }

    fun errorLoadingNewTrack(track: Track, trackSelectionReason: Reason) {
        // A new Throwable is offered to the interceptor first; when intercept returns true the
        // error event is not emitted, otherwise subscribers receive the TrackPair.
        if (!throwableInterceptor.intercept(Throwable("error loading new track"))) {
            errorLoadingTrackSubject.onNextLogged(
                "errorLoadingTrack",
                TrackPair(track, trackSelectionReason)
            )
        }
    }

    fun startedLoadingNewTrack(track: Track, trackSelectionReason: Reason) {
        startedLoadingTrackSubject.onNextLogged(
            "startedLoadingTrack",
            TrackPair(track, trackSelectionReason)
        )
    }

    fun canceledLoadingNewTrack(track: Track, trackSelectionReason: Reason) {
        canceledLoadingTrackSubject.onNextLogged(
            "canceledLoadingTrack",
            TrackPair(track, trackSelectionReason)
        )
    }

    /**
     * Pairs the affected track with the reason it was selected; data class equality compares both
     * fields.
     */
    data class TrackPair(val track: Track, val trackSelectionReason: Reason)

    enum class Reason {
        Unknown, Initial, Manual, Adaptive, TrickPlay
    }
}
