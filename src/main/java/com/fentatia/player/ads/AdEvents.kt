/*
 * Acts as a hub of RxJava subjects that carries ad playback events from producers to listeners.
 * Each kind of event has its own private subject. A producer method pushes a value into it through
 * onNextLogged with a tag string, and a matching on-prefixed method hands the subject out through
 * factory.prepareObservable. Ad play state is the one piece of shared state: a single
 * BehaviorSubject of InsertionState that the transition methods read back and copy, so the
 * insertion type carries through Playing, Paused, End and Cancelled until allAdsComplete resets
 * it. BehaviorSubjects replay their latest value to new subscribers, while PublishSubjects reach
 * only listeners already subscribed.
 */
package com.fentatia.player.ads

import android.annotation.SuppressLint
import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.PlayerEvents
import com.fentatia.player.onNextLogged
import com.fentatia.player.util.PositionDiscontinuity
import com.fentatia.player.util.RxOptional
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.data.DateRange2
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent
import com.jalnovo.sdk.media.MediaItem
import com.google.android.exoplayer2.source.hls.HlsManifest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import org.joda.time.DateTime

/**
 * The annotation silences lint about ignored Rx results; no method here keeps a subscription, so
 * the class holds no disposables of its own.
 */
@SuppressLint("CheckResult")
class AdEvents(private val factory: DetachableObservableFactory) {

    /**
     * Starts as None with type Unknown, so value is non-null from construction. The value!! reads
     * in the transition methods rely on that, and nothing in this class completes or errors this
     * subject.
     */
    private val stateStream =
        BehaviorSubject.createDefault<InsertionState>(InsertionState(AdPlayState.None, InsertionType.Unknown))

    /**
     * Pairs what is happening with what kind of insertion it is. Transitions change only state
     * through copy, so the type survives; for example, pauseAd during a bumper gives
     * Paused/BumperOrSlug.
     */
    data class InsertionState(val state: AdPlayState, val type: InsertionType)

    /**
     * The Int subjects carry indexes as passed in: the ad group index for group changed and
     * skipped, and the index within the group for adChanged.
     */
    private val adGroupChangedSubject = PublishSubject.create<Int>()
    private val adGroupSkippedSubject = PublishSubject.create<Int>()
    private val adChangedSubject = PublishSubject.create<Int>()
    private val adFailedSubject = PublishSubject.create<AdError>()
    /**
     * Has no default, so a subscriber gets nothing until enableCustomAdUi is first called and
     * afterwards receives the last flag at once.
     */
    private val customAdUiState = BehaviorSubject.create<Boolean>()
    private val adTappedSubject = PublishSubject.create<Any>()
    private val dateRangesRetrievedSubject = PublishSubject.create<Pair<DateTime, List<DateRange2>>>()
    private val adPodRequestedSubject = PublishSubject.create<AdPodRequestedEvent>()
    private val resolvePrerollSubject = PublishSubject.create<Unit>()
    private val adPodFetchedSubject = PublishSubject.create<AdPodFetchedEvent>()
    private val renderedFirstFrameSubject = PublishSubject.create<MediaPeriodData>()
    private val positionDiscontinuitySubject = PublishSubject.create<PositionDiscontinuity>()
    private val adPlaybackErrorEventSubject = PublishSubject.create<AdPlaybackEndedEvent>()
    private val beaconErrorSubject = PublishSubject.create<Pair<AdServerRequest, AdErrorData>>()
    private val mediaItemSubject = PublishSubject.create<MediaItem>()
    private val adManifestSubject = PublishSubject.create<HlsManifest>()
    /**
     * Wrapped in RxOptional because RxJava 2 subjects reject null in onNext, and a null session is
     * a value callers may pass.
     */
    private val activeInterstitialSessionChangedSubject = PublishSubject.create<RxOptional<InterstitialSession>>()
    /**
     * From here to fetchAssetsErrorSubject these are BehaviorSubjects, so a listener that
     * subscribes late still gets the most recent position, time or asset list.
     */
    private val contentResumedSubject = BehaviorSubject.create<Long>()
    private val timeChangedSubject = BehaviorSubject.create<Long>()
    private val maxTimeChangedSubject = BehaviorSubject.create<Long>()
    private val assetsReadySubject = BehaviorSubject.create<List<AssetSession>>()
    private val fetchAssetsErrorSubject = BehaviorSubject.create<Long>()
    private val adClickedSubject = PublishSubject.create<String>()
    private val scrubResultSubject = PublishSubject.create<ScrubResult>()
    private val openMeasurementAssetReadySubject = PublishSubject.create<OpenMeasurementAsset>()
    private val suppressErrorWhenPlayingAdSubject = PublishSubject.create<Throwable>()

    /**
     * Keeps only states equal to onState and, when onType is given, of that type, then emits just
     * the type. For example, after playAd(BumperOrSlug) the Playing state passes a filter with no
     * type but fails one that requires Ad.
     */
    private fun onAdState(onState: AdPlayState, onType: InsertionType? = null): Observable<InsertionType> =
        factory.prepareObservable(stateStream)
            .filter { it.state == onState && (onType == null || it.type == onType) }
            .map { it.type }

    /**
     * No accessor here filters for None, so neither the initial state nor the reset after
     * allAdsComplete reaches listeners of these methods.
     */
    fun onEndAd(): Observable<InsertionType> = onAdState(AdPlayState.End)
    fun onCancelAd(): Observable<InsertionType> = onAdState(AdPlayState.Cancelled)
    fun onPauseAd(): Observable<InsertionType> = onAdState(AdPlayState.Paused)
    fun onAllAdsComplete(): Observable<InsertionType> = onAdState(AdPlayState.AllAdsComplete)
    fun onPlayInsertion(): Observable<InsertionType> = onAdState(AdPlayState.Playing)
    /**
     * Fires for both playAd(Ad) and resumeAd while the current type is Ad, since both emit
     * Playing.
     */
    fun onPlayAd() = onAdState(AdPlayState.Playing, InsertionType.Ad)
    fun onAdChanged() = factory.prepareObservable(adChangedSubject)
    fun onAdFailed() = factory.prepareObservable(adFailedSubject)
    fun onCustomAdUiStateChange() = factory.prepareObservable(customAdUiState)
    fun onAdTapped() = factory.prepareObservable(adTappedSubject)
    fun onAdGroupChanged() = factory.prepareObservable(adGroupChangedSubject)
    fun onAdGroupSkipped() = factory.prepareObservable(adGroupSkippedSubject)
    fun onDateRangesRetrieved() = factory.prepareObservable(dateRangesRetrievedSubject)
    fun onAdPodRequested() = factory.prepareObservable(adPodRequestedSubject)
    fun onResolvingPreRoll() = factory.prepareObservable(resolvePrerollSubject)
    fun onAdPodFetched() = factory.prepareObservable(adPodFetchedSubject)
    fun onRenderedFirstFrame() = factory.prepareObservable(renderedFirstFrameSubject)
    fun onPositionDiscontinuity() = factory.prepareObservable(positionDiscontinuitySubject)
    fun onAdPlaybackError() = factory.prepareObservable(adPlaybackErrorEventSubject)
    fun onBeaconError() = factory.prepareObservable(beaconErrorSubject)
    fun onMediaItemFetched() = factory.prepareObservable(mediaItemSubject)
    fun onAdManifest() = factory.prepareObservable(adManifestSubject)
    fun onActiveInterstitialSessionChanged() =
        factory.prepareObservable(activeInterstitialSessionChangedSubject)

    /**
     * These five read BehaviorSubjects, so each subscription starts with the latest value once one
     * has been emitted.
     */
    fun onContentResumed() = factory.prepareObservable(contentResumedSubject)
    fun onTimeChanged() = factory.prepareObservable(timeChangedSubject)
    fun onMaxTimeChanged() = factory.prepareObservable(maxTimeChangedSubject)
    fun onAssetsReady() = factory.prepareObservable(assetsReadySubject)
    fun onFetchAssetsError() = factory.prepareObservable(fetchAssetsErrorSubject)
    fun onAdClicked() = factory.prepareObservable(adClickedSubject)
    fun onScrubResult() = factory.prepareObservable(scrubResultSubject)
    fun onOpenMeasurementAssetReady() = factory.prepareObservable(openMeasurementAssetReadySubject)
    fun onSuppressErrorWhenPlayingAd() = factory.prepareObservable(suppressErrorWhenPlayingAdSubject)

    /**
     * Indicates that an ad has started
     */
    fun playAd(insertionType: InsertionType = InsertionType.Ad) {
        stateStream.onNextLogged("AdState", InsertionState(AdPlayState.Playing, insertionType))
    }

    /**
     * Indicates that the all ads in a group are complete and the insertion should be considered finished.
     *
     * This state will be replaced with [AdPlayState.None] once dispatched.
     */
    fun allAdsComplete() {
        // Emits AllAdsComplete with the type of the insertion just played, then at once emits
        // None/Unknown. Listeners of onAllAdsComplete therefore see, say, Ad rather than Unknown,
        // while anything reading the state afterwards sees the reset value.
        val last = stateStream.value!!
        stateStream.onNextLogged("AdState", last.copy(state = AdPlayState.AllAdsComplete))
        //reset the insertion state to None once the final event has been propagated
        stateStream.onNextLogged("AdState", last.copy(state = AdPlayState.None, type = InsertionType.Unknown))
    }

    /**
     * Indicates that an ad has ended
     */
    fun endAd() {
        // Only the state changes; the type set by the last playAd or reset stays, so ending a
        // bumper emits End/BumperOrSlug.
        val last = stateStream.value!!
        stateStream.onNextLogged("AdState", last.copy(state = AdPlayState.End))
    }

    /**
     * Indicates that an ad has paused
     */
    fun pauseAd() {
        val last = stateStream.value!!
        stateStream.onNextLogged("AdState", last.copy(state = AdPlayState.Paused))
    }

    /**
     * Emits Playing with the current type, so onPlayInsertion and, for Ad insertions, onPlayAd
     * fire again on resume. The emitted value alone does not tell a resume from a fresh playAd.
     */
    fun resumeAd() {
        val last = stateStream.value!!
        stateStream.onNextLogged("AdState", last.copy(state = AdPlayState.Playing))
    }

    /**
     * Indicates that an ad has been cancelled
     */
    fun cancelAd() {
        val last = stateStream.value!!
        stateStream.onNextLogged("AdState", last.copy(state = AdPlayState.Cancelled))
    }

    /**
     * The subject is typed Any, so the PlayerEvents.VOID marker serves only to signal that a tap
     * happened.
     */
    fun adTapped() {
        adTappedSubject.onNextLogged("adTapped", PlayerEvents.VOID)
    }

    /**
     * Unlike the other producers, this calls onNext directly rather than onNextLogged.
     */
    fun enableCustomAdUi(enable: Boolean) {
        customAdUiState.onNext(enable)
    }

    fun adGroupChanged(adGroupIndex: Int) {
        adGroupChangedSubject.onNextLogged("adGroupChanged", adGroupIndex)
    }

    fun adGroupSkipped(adGroupIndex: Int) {
        adGroupSkippedSubject.onNextLogged("adGroupSkipped", adGroupIndex)
    }

    fun adChanged(adIndexInAdGroup: Int) {
        adChangedSubject.onNextLogged("adChanged", adIndexInAdGroup)
    }

    fun adFailed(adError: AdError) {
        adFailedSubject.onNextLogged("adFailed", adError)
    }

    /**
     * The pair is passed through unchanged: a DateTime with its list of DateRange2 entries.
     */
    fun dateRangesRetrieved(playlistArgs: Pair<DateTime, List<DateRange2>>) {
        dateRangesRetrievedSubject.onNextLogged("dateRangesRetrieved", playlistArgs)
    }

    fun adPodRequested(adPodRequestedEvent: AdPodRequestedEvent) {
        adPodRequestedSubject.onNextLogged("adPodRequested", adPodRequestedEvent)
    }

    /**
     * Unit carries no data; the emission itself is the signal.
     */
    fun resolvingPreroll() {
        resolvePrerollSubject.onNextLogged("resolvePreroll", Unit)
    }

    fun adPodFetched(adPodFetchedEvent: AdPodFetchedEvent) {
        adPodFetchedSubject.onNextLogged("adPodFetched", adPodFetchedEvent)
    }

    fun renderedFirstFrame(mediaPeriodData: MediaPeriodData) {
        renderedFirstFrameSubject.onNextLogged("adRenderedFirstFrame", mediaPeriodData)
    }

    /**
     * timeChanged and maxTimeChanged feed separate subjects, and each keeps its own latest value.
     */
    fun timeChanged(timeInMilliseconds: Long) {
        timeChangedSubject.onNextLogged("adTimeChanged", timeInMilliseconds)
    }

    fun maxTimeChanged(timeInMilliseconds: Long) {
        maxTimeChangedSubject.onNextLogged("adMaxTimeChanged", timeInMilliseconds)
    }

    fun positionDiscontinuity(positionDiscontinuity: PositionDiscontinuity) {
        positionDiscontinuitySubject.onNextLogged("positionDiscontinuity", positionDiscontinuity)
    }

    fun adPlaybackError(adPlaybackEndedEvent: AdPlaybackEndedEvent) {
        adPlaybackErrorEventSubject.onNextLogged("adPlaybackErrorEvent", adPlaybackEndedEvent)
    }

    fun beaconError(errorData: Pair<AdServerRequest, AdErrorData>) {
        beaconErrorSubject.onNextLogged("beaconError", errorData)
    }

    fun mediaItemFetched(mediaItem: MediaItem) {
        mediaItemSubject.onNextLogged("mediaItem", mediaItem)
    }

    fun adManifest(hlsManifest: HlsManifest) {
        adManifestSubject.onNextLogged("adManifest", hlsManifest)
    }

    /**
     * A null session is still emitted, wrapped as RxOptional(null), so listeners learn when no
     * interstitial session is active rather than hearing nothing.
     */
    fun activeInterstitialSessionChanged(interstitialSession: InterstitialSession?) {
        activeInterstitialSessionChangedSubject.onNextLogged(
            "activeInterstitialSessionChanged",
            RxOptional(interstitialSession)
        )
    }

    fun contentResumed(resumedPositionMs: Long) {
        contentResumedSubject.onNextLogged("contentResumed", resumedPositionMs)
    }

    fun assetsReady(assetSessionList: List<AssetSession>) {
        assetsReadySubject.onNextLogged("assetsReady", assetSessionList)
    }

    fun fetchAssetsError(resumePositionMs: Long) {
        fetchAssetsErrorSubject.onNextLogged("fetchAssetsError", resumePositionMs)
    }

    fun adClicked(clickUrl: String) {
        adClickedSubject.onNextLogged("adClicked", clickUrl)
    }

    /**
     * The three scrub methods share one subject and differ only in the ScrubResult object sent, so
     * a listener of onScrubResult tells them apart by type.
     */
    fun scrubWithoutAd() {
        scrubResultSubject.onNextLogged("scrubResult", ScrubResult.WithoutAd)
    }

    fun scrubOverAd() {
        scrubResultSubject.onNextLogged("scrubResult", ScrubResult.OverAd)
    }

    fun scrubOutsideAd() {
        scrubResultSubject.onNextLogged("scrubResult", ScrubResult.OutsideAd)
    }

    fun openMeasurementAssetReady(asset: OpenMeasurementAsset) {
        openMeasurementAssetReadySubject.onNextLogged("openMeasurementAssetReady", asset)
    }

    fun suppressErrorWhenPlayingAd(throwable: Throwable) {
        suppressErrorWhenPlayingAdSubject.onNextLogged("suppressErrorWhenPlayingAd", throwable)
    }

    /**
     * Each case is an object, so there is a single instance per result and both identity checks
     * and is checks work.
     */
    sealed class ScrubResult {
        object WithoutAd : ScrubResult()
        object OverAd : ScrubResult()
        object OutsideAd : ScrubResult()
    }

    /**
     * The type of ad insertion
     */
    enum class InsertionType {
        /**
         * Insertion is either a bumper or slug
         */
        BumperOrSlug,

        /**
         * Insertion is an Ad
         */
        Ad,

        /**
         * Insertion type is unknown
         */
        Unknown
    }

    /**
     * None is both the initial state and the value set after AllAdsComplete; the other states keep
     * the insertion type through copy.
     */
    enum class AdPlayState {
        /**
         * State while the ad is playing
         */
        Playing,

        /**
         * State while the ad is paused
         */
        Paused,

        /**
         * State when the ad is finished
         */
        End,

        /**
         * State when the ad is cancelled
         */
        Cancelled,
        /**
         * Emitted only by allAdsComplete and always followed right away by None.
         */
        AllAdsComplete,
        None
    }
}
