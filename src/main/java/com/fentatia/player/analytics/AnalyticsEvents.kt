/*
 * Connects playback code to analytics listeners through one private PublishSubject per event kind.
 * Each event has a trigger method that emits through onNextLogged with a fixed label, and an on...
 * method that returns that subject wrapped by the factory's prepareObservable. Because
 * PublishSubject does not replay, a listener only sees events emitted after it subscribes, so
 * listeners must subscribe before the triggers fire. Only the text renderer stream drops repeated
 * values.
 */
package com.fentatia.player.analytics

import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.onNextLogged
import com.fentatia.player.subtitle.TextRendererType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AnalyticsEvents(private val factory: DetachableObservableFactory) {

    /**
     * Carries isWaiting values from userWaitingEven to onUserWaitingEvent subscribers.
     */
    private val userWaitingEventSubject = PublishSubject.create<Boolean>()
    private val flushPlayStateSubject = PublishSubject.create<Unit>()
    private val cleanUpForNextSession = PublishSubject.create<PlayerPlaybackContext>()
    private val endAnalyticsSession = PublishSubject.create<Unit>()
    private val playbackFailureRetryAttemptSubject = PublishSubject.create<Unit>()
    private val textRendererChangedSubject = PublishSubject.create<TextRendererType>()

    fun onCleanUpForNextSession(): Observable<PlayerPlaybackContext> = factory.prepareObservable(cleanUpForNextSession)

    fun cleanUpForNextSession(playerPlaybackContext: PlayerPlaybackContext) = cleanUpForNextSession.onNextLogged("cleanUpForNextSession", playerPlaybackContext)

    fun onEndAnalyticsSession(): Observable<Unit> = factory.prepareObservable(endAnalyticsSession)

    fun endAnalyticsSession() = endAnalyticsSession.onNextLogged("endAnalyticsSession", Unit)

    fun onUserWaitingEvent(): Observable<Boolean> = factory.prepareObservable(userWaitingEventSubject)

    fun userWaitingEven(isWaiting: Boolean) = userWaitingEventSubject.onNextLogged("userWaitingEvent", isWaiting)

    fun onFlushPlayState(): Observable<Unit> = factory.prepareObservable(flushPlayStateSubject)

    fun flushPlayState() = flushPlayStateSubject.onNextLogged("flushPlayState", Unit)

    fun onPlaybackFailureRetryAttempt(): Observable<Unit> = factory.prepareObservable(playbackFailureRetryAttemptSubject)

    fun playbackFailureRetryAttempt() = playbackFailureRetryAttemptSubject.onNextLogged("playbackFailureRetryAttempt", Unit)

    /**
     * distinctUntilChanged works per subscription, so emitting A, A, B delivers A then B, and a
     * new subscriber's first value always passes.
     */
    fun onTextRendererChanged(): Observable<TextRendererType> = factory.prepareObservable(textRendererChangedSubject).distinctUntilChanged()

    fun textRendererChanged(textRendererType: TextRendererType) = textRendererChangedSubject.onNextLogged("textRendererChanged", textRendererType)
}
