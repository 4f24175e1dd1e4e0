/*
 * Gathers player UI clicks into one PublishSubject per event and exposes each through the
 * factory's prepareObservable. Every emission is logged through onNextLogged. Most click methods
 * emit on the ui-touched stream first and then on their own subject, so onUiTouched subscribers
 * see the touch before the specific event; playerTapped and scrollXEvent skip that step. A
 * PublishSubject keeps no value, so subscribers only get events emitted after they subscribe.
 */
package com.fentatia.player

import com.fentatia.player.util.ScrollEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PlayerClickEvents(private val factory: DetachableObservableFactory) {

    /**
     * Tells uiTouched subscribers which control caused the touch. PLAY_PAUSE comes only from
     * playPauseClicked, and every other caller uses the UNDEFINED default.
     */
    enum class UiTouchedOrigin {
        PLAY_PAUSE,
        UNDEFINED
    }

    /**
     * Subjects typed Any carry no data. Their click methods emit PlayerEvents.VOID, which
     * onNextLogged logs as the message alone.
     */
    private val minimizeForPipSubject = PublishSubject.create<Any>()
    private val closedCaptionsClickedSubject = PublishSubject.create<Boolean>()
    private val fullScreenClickedSubject = PublishSubject.create<Boolean>()
    private val muteClickedSubject = PublishSubject.create<Boolean>()
    /**
     * Carries the seconds passed to jumpClicked exactly as given, with no check on range or sign.
     */
    private val jumpClickedSubject = PublishSubject.create<Int>()
    /**
     * This subject takes a value of a Boolean which represents whether the UI should display that it is at the dvr
     * edge or not.
     */
    private val seekToLiveClickedSubject = PublishSubject.create<Boolean>()
    private val seekToStartClickedSubject = PublishSubject.create<Any>()
    private val playerTappedSubject = PublishSubject.create<Any>()
    private val playPauseClickedSubject = PublishSubject.create<Boolean>()
    private val closeSubject = PublishSubject.create<Any>()
    private val backSubject = PublishSubject.create<Any>()
    private val skipIntroSubject = PublishSubject.create<Any>()
    private val skipRecapSubject = PublishSubject.create<Any>()
    private val skipCreditsSubject = PublishSubject.create<Any>()
    private val scrollXSubject = PublishSubject.create<ScrollEvent>()
    private val uiTouchedSubject = PublishSubject.create<UiTouchedOrigin>()

    /**
     * Each accessor passes its subject through the factory on every call, so no wrapped Observable
     * is cached here.
     */
    fun onMinimizeForPipClicked(): Observable<Any> = factory.prepareObservable(minimizeForPipSubject)

    fun onClosedCaptionsClicked(): Observable<Boolean> = factory.prepareObservable(closedCaptionsClickedSubject)

    fun onFullScreenClicked(): Observable<Boolean> = factory.prepareObservable(fullScreenClickedSubject)

    fun onMuteClicked(): Observable<Boolean> = factory.prepareObservable(muteClickedSubject)

    fun onJumpClicked(): Observable<Int> = factory.prepareObservable(jumpClickedSubject)

    fun onSeekToLiveClicked(): Observable<Boolean> = factory.prepareObservable(seekToLiveClickedSubject)

    fun onSeekToStartClicked(): Observable<Any> = factory.prepareObservable(seekToStartClickedSubject)

    fun onPlayerTapped(): Observable<Any> = factory.prepareObservable(playerTappedSubject)

    fun onPlayPausedClicked(): Observable<Boolean> = factory.prepareObservable(playPauseClickedSubject)

    fun onCloseClicked(): Observable<Any> = factory.prepareObservable(closeSubject)

    fun onBackClicked(): Observable<Any> = factory.prepareObservable(backSubject)

    fun onSkipIntroClicked(): Observable<Any> = factory.prepareObservable(skipIntroSubject)

    fun onSkipRecapClicked(): Observable<Any> = factory.prepareObservable(skipRecapSubject)

    fun onSkipCreditsClicked(): Observable<Any> = factory.prepareObservable(skipCreditsSubject)

    fun onScrollXEvent(): Observable<ScrollEvent> =
        factory.prepareObservable(scrollXSubject)

    fun onUiTouched(): Observable<UiTouchedOrigin> = factory.prepareObservable(uiTouchedSubject)

    /**
     * uiTouched() returns Unit, so run only orders the two emissions: the uiTouched event goes out
     * first, then the specific one.
     */
    fun minimizeForPipClicked(): Unit = uiTouched().run { minimizeForPipSubject.onNextLogged("minimizeForPip", PlayerEvents.VOID) }

    fun closedCaptionsClicked(enabled: Boolean): Unit = uiTouched().run { closedCaptionsClickedSubject.onNextLogged("closedCaptionsClicked", enabled) }

    fun fullScreenClicked(isLandscape: Boolean): Unit = uiTouched().run { fullScreenClickedSubject.onNextLogged("fullScreenClicked", isLandscape) }

    fun muteClicked(muted: Boolean): Unit = uiTouched().run { muteClickedSubject.onNextLogged("muteClicked", muted) }

    fun jumpClicked(seconds: Int): Unit = uiTouched().run { jumpClickedSubject.onNextLogged("jumpClicked", seconds) }

    /**
     * atLiveEdge defaults to false, so callers that pass nothing emit false on the seek-to-live
     * stream.
     */
    fun seekToLiveClicked(atLiveEdge: Boolean = false) = uiTouched().run { seekToLiveClickedSubject.onNextLogged("seekToLiveClicked", atLiveEdge) }

    fun seekToStartClicked() = uiTouched().run { seekToStartClickedSubject.onNextLogged("seekToStartClicked", PlayerEvents.VOID) }

    /**
     * A tap on the player surface does not count as a UI touch; only the tapped stream emits.
     */
    fun playerTapped(): Unit = playerTappedSubject.onNextLogged("playerTapped", PlayerEvents.VOID)

    /**
     * This is the only caller that sets a touch origin, which lets uiTouched subscribers tell
     * play/pause apart from other controls.
     */
    fun playPauseClicked(playing: Boolean): Unit = uiTouched(UiTouchedOrigin.PLAY_PAUSE).run { playPauseClickedSubject.onNextLogged("playPauseClicked", playing) }

    fun closeClicked() = uiTouched().run { closeSubject.onNextLogged("close", PlayerEvents.VOID) }

    fun backClicked() = uiTouched().run { backSubject.onNextLogged("back", PlayerEvents.VOID) }

    fun skipIntroClicked() = uiTouched().run { skipIntroSubject.onNextLogged("skipIntro", PlayerEvents.VOID) }

    fun skipRecapClicked() = uiTouched().run { skipRecapSubject.onNextLogged("skipRecap", PlayerEvents.VOID)  }

    fun skipCreditsClicked() = uiTouched().run { skipCreditsSubject.onNextLogged("skipCredits", PlayerEvents.VOID) }

    /**
     * Like playerTapped, scrolling emits no uiTouched event.
     */
    fun scrollXEvent(scrollEvent: ScrollEvent) = scrollXSubject.onNextLogged("scrollX", scrollEvent)

    /**
     * This method is public, so callers can report a touch that has no specific click event. The
     * origin defaults to UNDEFINED.
     */
    fun uiTouched(uiTouchedOrigin: UiTouchedOrigin = UiTouchedOrigin.UNDEFINED) = uiTouchedSubject.onNextLogged("uiTouched", uiTouchedOrigin)
}
