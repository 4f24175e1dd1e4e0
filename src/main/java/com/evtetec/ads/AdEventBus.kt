/*
 * Relays ad lifecycle events between the code that reports them and the code that listens. Each
 * notify method wraps an IMA AdEvent or AdError and pushes it into a subject for that kind of
 * event, and each subject has a matching read-only observable. The subjects are PublishSubjects,
 * so subscribers see only events emitted after they subscribe. The overlay's learn-more and skip
 * taps flow the other way, through the on-clicked methods.
 */
package com.evtetec.ads

import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AdEventBus {
    /**
     * toSerialized lets notify calls arrive from several threads, while delivering each subject's
     * events one at a time.
     */
    private val adsLoaded = PublishSubject.create<Unit>().toSerialized()
    private val adError = PublishSubject.create<DisneyAdError>().toSerialized()
    private val adPaused = PublishSubject.create<Unit>().toSerialized()
    private val adLog = PublishSubject.create<DisneyAdLogEvent>().toSerialized()
    private val adPlayback = PublishSubject.create<DisneyAdEventWrapper>().toSerialized()
    private val adCompleted = PublishSubject.create<DisneyAdEventWrapper>().toSerialized()
    private val adBreakFinished = PublishSubject.create<Unit>().toSerialized()
    private val adSkipped = PublishSubject.create<DisneyAdEventWrapper>().toSerialized()
    private val adProgress = PublishSubject.create<DisneyAdProgressEvent>().toSerialized()
    private val adBreakStarted = PublishSubject.create<Unit>().toSerialized()
    private val adClicked = PublishSubject.create<DisneyAdEventWrapper>().toSerialized()

    /**
     * hide() stops subscribers from casting back to the subject and emitting events themselves.
     */
    val adsLoadedObservable: Observable<Unit>
        get() = adsLoaded.hide()

    val adCompletedObservable: Observable<DisneyAdEventWrapper>
        get() = adCompleted.hide()

    val adBreakStartedObservable: Observable<Unit>
        get() = adBreakStarted.hide()

    val adErrorObservable: Observable<DisneyAdError>
        get() = adError.hide()

    val adLogObservable: Observable<DisneyAdLogEvent>
        get() = adLog.hide()

    val adProgressObservable: Observable<DisneyAdProgressEvent>
        get() = adProgress.hide()

    val adClickedObservable: Observable<DisneyAdEventWrapper>
        get() = adClicked.hide()

    val adSkippedObservable: Observable<DisneyAdEventWrapper>
        get() = adSkipped.hide()

    val adPlaybackObservable: Observable<DisneyAdEventWrapper>
        get() = adPlayback.hide()

    val adPausedObservable: Observable<Unit>
        get() = adPaused.hide()

    val adBreakFinishedObservable: Observable<Unit>
        get() = adBreakFinished.hide()

    private val learnMoreClicked = PublishSubject.create<Unit>().toSerialized()
    private val skipAdClicked = PublishSubject.create<Unit>().toSerialized()

    /**
     * The ad overlay's learn-more and skip taps, for the ad service to act on.
     */
    val learnMoreClickedObservable: Observable<Unit>
        get() = learnMoreClicked.hide()

    val skipAdClickedObservable: Observable<Unit>
        get() = skipAdClicked.hide()

    /**
     * A tap made while nobody is subscribed is dropped, not replayed.
     */
    fun onLearnMoreClicked() = learnMoreClicked.onNext(Unit)

    fun onSkipAdClicked() = skipAdClicked.onNext(Unit)

    /**
     * The skip button resets when the ad it belongs to completes or is skipped.
     */
    fun skipResetEvents(): Observable<Unit> = Observable.merge(adCompleted, adSkipped).map { }

    /** The ad service says its ads are over by pausing them: all ads completed, or an ad error. */
    fun onAdsCompleted(): Observable<Unit> = adPausedObservable

    /**
     * Unit events carry no data; subscribers learn only that the break ended.
     */
    fun notifyAdBreakFinished() {
        adBreakFinished.onNext(Unit)
    }

    fun notifyAdsLoadedEvent() {
        adsLoaded.onNext(Unit)
    }

    /**
     * The ad tag URL, which may be null, travels with the error.
     */
    fun notifyAdError(error: AdError, adTagUrl: String?) {
        adError.onNext(DisneyAdError(error, adTagUrl))
    }

    fun notifyAdPaused() {
        adPaused.onNext(Unit)
    }

    fun notifyAdLog(adEvent: AdEvent, adTagUrl: String?) {
        // The "type" entry of the ad's data is copied into the log event. It is null when that key
        // is absent.
        adLog.onNext(DisneyAdLogEvent(adEvent, adEvent.adData.get("type"), adTagUrl))
    }

    fun notifyAdPlayback(adEvent: AdEvent) {
        adPlayback.onNext(DisneyAdEventWrapper(adEvent))
    }

    /**
     * Skip and completion events also feed skipResetEvents, which merges the two streams and drops
     * the payloads.
     */
    fun notifyAdSkipped(adEvent: AdEvent) {
        adSkipped.onNext(DisneyAdEventWrapper(adEvent))
    }

    fun notifyAdClicked(adEvent: AdEvent) {
        adClicked.onNext(DisneyAdEventWrapper(adEvent))
    }

    /**
     * Progress events pass through unchanged, without wrapping.
     */
    fun notifyAdProgress(adProgressEvent: DisneyAdProgressEvent) {
        adProgress.onNext(adProgressEvent)
    }

    fun notifyAdBreakStarted() {
        adBreakStarted.onNext(Unit)
    }

    fun notifyAdCompleted(adEvent: AdEvent) {
        adCompleted.onNext(DisneyAdEventWrapper(adEvent))
    }
}
