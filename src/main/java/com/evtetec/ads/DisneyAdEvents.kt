package com.evtetec.ads

import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Relays ad playback callbacks to observers, with one stream per event kind.
 */
class DisneyAdEvents {

    /**
     * Serialized so emitters on different threads cannot interleave. PublishSubject keeps no
     * history, so a late subscriber misses earlier events.
     */
    private val adClickSubject = PublishSubject.create<Unit>().toSerialized()
    private val adErrorSubject = PublishSubject.create<DisneyAdError>().toSerialized()
    private val allAdsCompleteSubject = PublishSubject.create<Unit>().toSerialized()
    private val adLoggingSubject = PublishSubject.create<DisneyAdLogEvent>().toSerialized()
    private val adStartedSubject = PublishSubject.create<DisneyAdEvent>().toSerialized()
    private val adCompletedSubject = PublishSubject.create<DisneyAdEvent>().toSerialized()
    private val adSkipSubject = PublishSubject.create<Unit>().toSerialized()
    private val adSkippedSubject = PublishSubject.create<DisneyAdEvent>().toSerialized()
    private val adProgressSubject = PublishSubject.create<DisneyAdProgressEvent>().toSerialized()
    private val adDestroySubject = PublishSubject.create<Unit>().toSerialized()
    private val adQuartileSubject = PublishSubject.create<DisneyAdEvent>().toSerialized()

    /**
     * Producer methods push into the subjects. The matching on* accessors return hidden views, so
     * subscribers cannot emit.
     */
    fun clickAd() = adClickSubject.onNext(Unit)

    fun adError(error: AdError, adTagUrl: String?) = adErrorSubject.onNext(DisneyAdError(error, adTagUrl))

    fun allAdsComplete() = allAdsCompleteSubject.onNext(Unit)

    /**
     * The type is read from the ad data's "type" entry and is null when absent.
     */
    fun log(adEvent: AdEvent, adTagUrl: String?) =
            adLoggingSubject.onNext(DisneyAdLogEvent(adEvent, adEvent.adData["type"], adTagUrl))

    fun adStarted(adEvent: AdEvent) = adStartedSubject.onNext(DisneyAdEvent(adEvent))

    fun adComplete(adEvent: AdEvent) = adCompletedSubject.onNext(DisneyAdEvent(adEvent))

    /**
     * Records the user's skip request. adSkipped reports the ad actually being skipped.
     */
    fun skipAd() = adSkipSubject.onNext(Unit)

    fun adSkipped(adEvent: AdEvent) = adSkippedSubject.onNext(DisneyAdEvent(adEvent))

    /**
     * The caller builds the progress event, and it is forwarded unchanged.
     */
    fun adProgress(disneyAdProgressEvent: DisneyAdProgressEvent) = adProgressSubject.onNext(disneyAdProgressEvent)

    fun adDestroy() = adDestroySubject.onNext(Unit)

    fun adQuartile(adEvent: AdEvent) = adQuartileSubject.onNext(DisneyAdEvent(adEvent))

    /**
     * Notifies when a user clicks on an ad.
     */
    fun onAdClick(): Observable<Unit> = adClickSubject.hide()

    /**
     * Notifies of ad errors.
     */
    fun onAdError(): Observable<DisneyAdError> = adErrorSubject.hide()

    /**
     * Notifies when all ads have completed.
     */
    fun onAllAdsComplete(): Observable<Unit> = allAdsCompleteSubject.hide()

    /**
     * Notifies of ad log events.
     */
    fun onAdLog(): Observable<DisneyAdLogEvent> = adLoggingSubject.hide()

    /**
     * Notifies when an ad starts playing.
     */
    fun onAdStarted(): Observable<DisneyAdEvent> = adStartedSubject.hide()

    /**
     * Notifies when an ad completes.
     */
    fun onAdCompleted(): Observable<DisneyAdEvent> = adCompletedSubject.hide()

    /**
     * Notifies when a user clicks the skip button.
     */
    fun onSkipAd(): Observable<Unit> = adSkipSubject.hide()

    /**
     * Notifies when an ad is skipped.
     */
    fun onAdSkipped(): Observable<DisneyAdEvent> = adSkippedSubject.hide()

    /**
     * Notifies of ad progress updates.
     */
    fun onAdProgress(): Observable<DisneyAdProgressEvent> = adProgressSubject.hide()

    /**
     * Notifies when the ads are destroyed.
     */
    fun onAdDestroy(): Observable<Unit> = adDestroySubject.hide()

    /**
     * Notifies of ad quartile events while ads are playing.
     */
    fun onAdQuartile(): Observable<DisneyAdEvent> = adQuartileSubject.hide()
}
