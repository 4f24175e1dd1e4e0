/*
 * Turns media-player telemetry events into playback-session analytics for one player. `handle`
 * copies screen, sport, location and start-type details from the context chain onto a shared
 * analytics callback, then queues the event on a serialized subject. The `init` subscription works
 * through that queue one event at a time. A media event that arrives while no session is active
 * either only configures the callback or first opens a VOD playback session through
 * `WatchSdkService`. Every other event maps to calls on that session. `destroy` tears down the
 * session, the queue subscription and both callbacks.
 */
package com.evtetec.tournamentchallenge.application.telemetry.adobe

import android.app.Application
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.player.local.telx.AnalyticsCallbackProvider
import com.evtetec.mediaplayer.player.local.telx.MediaPlayerEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdProgressEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdSkipEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerBufferingEndEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerBufferingStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerDestroyEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerOrientationChangeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPauseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPlayEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerReleaseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerResumeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekEndEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.mediaplayer.telx.MediaPlayerContext
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.PlayerOrientation
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.solrotix.articleviewer.event.ArticleViewerContext
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.DecoupledAd
import com.solrotix.watchespn.sdk.StandardPlaybackSession
import com.solrotix.watchsdk.WatchSdkService
import com.google.ads.interactivemedia.v3.api.AdEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class TcAdobeTelxSession(
    application: Application,
    private val watchSdkService: WatchSdkService,
    oneIdService: OneIdService,
    baseUserEntitlementManager: BaseUserEntitlementManager,
    stringHelper: StringResources,
    private val courier: BaseCourier,
    dssPlayerVersion: String,
    dataPrivacyComplianceProvider: DataPrivacyComplianceProvider,
    marketingPrivacy: MarketingPrivacyProvider
) : AnalyticsCallbackProvider {
    /**
     * Stays null until the session's first reported state is `Started`, and is cleared again on a
     * destroy event or on `destroy`; the `init` stream uses it to decide whether media events
     * start a session.
     */
    private var playbackSession: StandardPlaybackSession? = null

    /**
     * Set by a play event and cleared only by a complete event, so a buffering end resumes
     * playback only for content that has started and not finished.
     */
    private var wasPlaying: Boolean = false

    /**
     * A single callback instance shared by every session this object opens; `handle` and
     * `applySessionInitializer` mutate it before the SDK reads it.
     */
    private val analyticsCallback = TcAdobeAnalyticsCallback(
        application,
        oneIdService.sessionUpdateEvents,
        watchSdkService.providerLoggedInStatusEvents,
        stringHelper,
        baseUserEntitlementManager,
        courier,
        dssPlayerVersion,
        dataPrivacyComplianceProvider,
        marketingPrivacy
    )

    private val affiliateAnalyticsCallback: TcAdobeAffiliateAnalyticsCallback =
        TcAdobeAffiliateAnalyticsCallback(watchSdkService.providerLoggedInStatusEvents, courier)

    /**
     * Serialized so that `handle` can push events from any thread.
     */
    private val subject: Subject<Event2> = PublishSubject.create<Event2>().toSerialized()

    private val disposables = CompositeDisposable()

    init {
        // Until a playback session is active, session initializer events configure the callback or start a session.
        val completable = subject.toFlowable(BackpressureStrategy.BUFFER).concatMapCompletable { event ->
            when {
                // `isActive() != true` also covers a null session. A media event in this state
                // opens or configures a session; non-media events fall through to `handleEvent`,
                // where a null session makes most calls no-ops.
                playbackSession?.isActive() != true && event is MediaPlayerEvent -> when {
                    // E_PLUS and TVE events only update the callback and never open a session
                    // here, so they keep taking this branch.
                    event.authorizationType == AuthorizationType.E_PLUS || event.authorizationType == AuthorizationType.TVE -> Completable.fromAction { applySessionInitializer(event) }
                    // Returns a `Completable` that `concatMapCompletable` waits on, so later
                    // events stay queued until the session request settles.
                    event.mediaData != null -> initializeSession(event)
                    else -> Completable.complete()
                }
                else -> Completable.fromAction { handleEvent(event) }
            }
        }

        // Under RxJava rules, an error reported here ends the subscription, and events pushed to
        // the subject afterwards are not processed.
        val disposable = completable.subscribe({
        }, {
            courier.submit(
                WrappedProblemEvent(
                    "Error processing event in ${AnalyticsCallbackProvider::class.java.simpleName}",
                    it
                )
            )
        })

        disposable.addTo(disposables)
    }

    override val sessionAnalyticsCallback: TcAdobeAnalyticsCallback
        get() = analyticsCallback

    /**
     * The context setters take effect immediately on the caller's thread, while the event itself
     * is processed later, in queue order.
     */
    override fun handle(event: Event2, chain: ContextChain) = with(sessionAnalyticsCallback) {
        val webContext: WebAppContext? = chain.asSequence().filterIsInstance<WebAppContext>().firstOrNull()
        val mediaContext: MediaPlayerContext? =
            chain.asSequence().filterIsInstance<MediaPlayerContext>().firstOrNull()
        val articleContext: ArticleViewerContext? =
            chain.asSequence().filterIsInstance<ArticleViewerContext>().firstOrNull()

        // Each lookup takes the first matching context in the chain. Missing values fall back to
        // `Dismissed` and `MANUAL_DIRECT`, and sport prefers the article context over the web
        // context.
        setCurrentSection(mediaContext?.playLocation ?: PlaybackTarget.Dismissed)
        setScreenName(webContext?.currentSectionInApp)
        setSport(articleContext?.sport ?: webContext?.sport)
        setStartType(mediaContext?.startType ?: StartType.MANUAL_DIRECT)

        subject.onNext(event)
    }

    override fun destroy() {
        // The session is stopped before the queue subscription is disposed. Events still queued
        // are then dropped, not forwarded.
        stopPlaybackSession()
        disposables.dispose()
        affiliateAnalyticsCallback.dispose()
        sessionAnalyticsCallback.disposeSubscriptions()
    }

    private fun stopPlaybackSession() {
        (playbackSession ?: return).apply {
            stop()
            playbackSession = null
        }
    }

    /**
     * Points the callback at the event's content and its position and duration providers, so the
     * SDK can read them while the session runs.
     */
    private fun applySessionInitializer(sessionInitializer: MediaPlayerEvent) = with(sessionAnalyticsCallback) {
        setContent(sessionInitializer.mediaData)
        setCurrentPositionProvider(sessionInitializer.currentPositionMillisecondsFunction)
        setDurationProvider(sessionInitializer.durationMillisecondsFunction)
        setAuthorizationType(sessionInitializer.authorizationType)
    }

    /**
     * Runs only after a session check in the `init` stream. Every `playbackSession` call is
     * null-safe, so events with no session do nothing except orientation updates and the destroy
     * event's stop.
     */
    private fun handleEvent(event: Event2) = when (event) {
        is PlayerPlayEvent -> {
            playbackSession?.playbackStarted()
            wasPlaying = true
        }
        is PlayerAdProgressEvent -> playbackSession?.updateAdPlayHeadPosition(event.currentPositionMilliseconds)
        is PlayerAdStartEvent -> playbackSession?.decoupledAdStarted(event.adEvent.toDecoupledAd())
        is PlayerAdCompleteEvent -> playbackSession?.decoupledAdCompleted(event.adEvent.toDecoupledAd())
        is PlayerAdSkipEvent -> playbackSession?.decoupledAdSkipped(event.adEvent.toDecoupledAd())
        is PlayerPauseEvent -> playbackSession?.playbackPaused(false)
        is PlayerResumeEvent -> playbackSession?.playbackResumed()
        is PlayerCompleteEvent -> {
            playbackSession?.playbackCompleted()
            wasPlaying = false
        }
        is PlayerOrientationChangeEvent -> sessionAnalyticsCallback.setOrientation(event.playerOrientation.toOrientationValue())
        is PlayerBufferingStartEvent -> playbackSession?.bufferingStarted()
        is PlayerStoppedEvent -> playbackSession?.playbackPaused(false)
        is PlayerDestroyEvent -> stopPlaybackSession()
        // These two branches compare by equality rather than by type, so they match only those
        // exact values.
        PlayerSeekEndEvent -> playbackSession?.seekStarted()
        PlayerReleaseEvent -> playbackSession?.seekStopped()
        // With `wasPlaying` false, the `else Unit` keeps the `when` expression's branches
        // returning `Unit`.
        PlayerBufferingEndEvent -> {
            playbackSession?.bufferingStopped()
            if (wasPlaying) {
                playbackSession?.playbackResumed()
            } else Unit
        }
        else -> Unit
    }

    /**
     * A null event or ad yields empty ids and a duration of 0.0, and the index and position are
     * fixed at 1. For example, an ad titled "X" with creative id "C" produces campaign "X",
     * creative "C" and name "C".
     */
    private fun AdEvent?.toDecoupledAd() =
        DecoupledAd(
            this?.ad?.creativeId.orEmpty(),
            this?.ad?.title.orEmpty(),
            this?.ad?.duration ?: 0.0,
            1L,
            null,
            hashMapOf(
                Pair("campaign", this?.ad?.title.orEmpty()),
                Pair("creative", this?.ad?.creativeId.orEmpty()),
                Pair("name", this?.ad?.creativeId.orEmpty()),
                Pair("position", "1")
            )
        )

    /**
     * Order matters: the callback is configured first, the session is then opened, and only after
     * that is the triggering event itself replayed through `handleEvent`, so a play event marks
     * the new session as started.
     */
    private fun initializeSession(sessionInitializer: MediaPlayerEvent): Completable = with(sessionAnalyticsCallback) {
        Completable.fromAction { applySessionInitializer(sessionInitializer) }
            .andThen(initializePlaybackSession(sessionInitializer.mediaData?.id.orEmpty()))
            .andThen(Completable.fromAction { handleEvent(sessionInitializer) })
    }

    /**
     * An empty content id is passed through to the SDK when the event's media data has no id.
     */
    private fun initializePlaybackSession(
        contentId: String
    ): Completable {
        // A fresh state source for each request, so states from an earlier session cannot reach
        // this one.
        val standardSessionCallbacks = SessionEventSource()

        return requestSession(contentId, standardSessionCallbacks)
            .doOnSuccess { session ->
                val disposable = standardSessionCallbacks.observeStates().subscribe(
                    {
                        // `Started` marks the content loaded and `Complete` stops the session. A
                        // `Failure` thrown here is passed to the error handler below, which
                        // reports it and ends this state subscription.
                        when (it) {
                            is SessionState.Started -> successDelegate(session)
                            is SessionState.Complete -> failureDelegate(session)
                            is SessionState.Failure -> throw IllegalStateException(it.message)
                        }
                    },
                    {
                        courier.submit(WrappedProblemEvent(it))
                    }
                )

                disposable.addTo(disposables)

                // Starts the session only when the SDK has not already done so, which avoids a
                // second start.
                if (!session.isStarted()) session.start()
            }
            // The session is only kept once the callbacks report it as started.
            .zipWith(standardSessionCallbacks.observeStates().firstOrError()) { session, sessionState ->
                playbackSession = if (sessionState is SessionState.Started) session else null
            }.ignoreElement()
    }

    private fun successDelegate(session: StandardPlaybackSession) {
        session.playbackLoaded()
    }

    private fun failureDelegate(session: StandardPlaybackSession) {
        session.stop()
    }

    /**
     * Maps orientation to the numeric value the callback expects: 2 for landscape, 1 for portrait.
     */
    private fun PlayerOrientation.toOrientationValue() = when (this) {
        PlayerOrientation.LANDSCAPE -> 2
        PlayerOrientation.PORTRAIT -> 1
    }

    /**
     * Requests a VOD session with English localization, heartbeats on and comScore off. The
     * standard, analytics and affiliate callbacks are all wired into the SDK session.
     */
    private fun requestSession(
        contentId: String,
        standardSessionCallbacks: SessionEventSource
    ) = watchSdkService.vodPlaybackSession(
        id = contentId,
        localization = "en",
        heartbeatsEnabled = true,
        comScoreEnabled = false,
        standardSessionCallback = standardSessionCallbacks,
        sessionAnalyticsCallback = sessionAnalyticsCallback,
        sessionAffiliateAnalyticsCallback = affiliateAnalyticsCallback
    )
}
