/*
 * Exposes debug values as streams: each setter pushes into its own subject through onNextLogged,
 * and each on-method returns that subject prepared by the detachable observable factory. All five
 * subjects are BehaviorSubjects, so a subscriber that attaches late immediately gets the most
 * recent value of each one.
 */
package com.fentatia.player.util

import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.onNextLogged
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Events used for debugging purposes
 */
class DebugEvents(
    private val factory: DetachableObservableFactory
) {
    private val videoBufferCounterOutOfSync = BehaviorSubject.create<Double>()
    private val audioBufferCounterOutOfSync = BehaviorSubject.create<Double>()
    private val overlayStringExtraSubject = BehaviorSubject.create<String>()
    private val videoFrameProcessingOffsetSubject = BehaviorSubject.create<String>()
    /**
     * Holds the retry count and the maximum as a pair; decoderRetry always fills both, even though
     * the type allows nulls.
     */
    private val decoderRetrySubject = BehaviorSubject.create<Pair<Int?, Int?>>()

    fun videoBufferCounterOutOfSync(videoSyncCounterDelta: Double) = videoBufferCounterOutOfSync.onNextLogged("videoBufferCounterOutOfSync", videoSyncCounterDelta)
    fun audioBufferCounterOutOfSync(audioSyncCounterDelta: Double) = audioBufferCounterOutOfSync.onNextLogged("audioBufferCounterOutOfSync", audioSyncCounterDelta)
    fun overlayStringExtra(extraString: String) = overlayStringExtraSubject.onNextLogged("overlayStringExtra", extraString)
    fun videoFrameProcessingOffset(processingOffset: String) = videoFrameProcessingOffsetSubject.onNextLogged("videoFrameProcessingOffset", processingOffset)
    /**
     * For example, decoderRetry(2, 5) emits (2, 5), and later subscribers also receive it until
     * the next retry.
     */
    fun decoderRetry(retryCount: Int, maxRetryCount: Int) = decoderRetrySubject.onNextLogged("decoderRetry", retryCount to maxRetryCount)

    fun onVideoBufferCounterOutOfSync(): Observable<Double> = factory.prepareObservable(videoBufferCounterOutOfSync)
    fun onAudioBufferCounterOutOfSync(): Observable<Double> = factory.prepareObservable(audioBufferCounterOutOfSync)
    fun onOverlayStringExtra(): Observable<String> = factory.prepareObservable(overlayStringExtraSubject)
    fun onVideoFrameProcessingOffset(): Observable<String> = factory.prepareObservable(videoFrameProcessingOffsetSubject)
    fun onDecoderRetry(): Observable<Pair<Int?, Int?>> = factory.prepareObservable(decoderRetrySubject)
}
