/*
 * Turns player telemetry events into calls on a StandardPlaybackSession obtained from
 * WatchSdkService. It also keeps analyticsCallback's media data, position, orientation and
 * playback context current. consume records context from the chain and pushes each event into a
 * subject, and the pipeline built in init handles events one at a time, in arrival order. A
 * SessionInitializer arriving with no active session either only refreshes the callback (E_PLUS or
 * TVE authorization) or builds a new session; updateSession routes every other event. destroy
 * stops the session and ends the pipeline.
 */
package com.solrotix.droid.tc

import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.player.local.telx.AdobeTelxSession
import com.evtetec.mediaplayer.player.local.telx.PlayerAdCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdSkipEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerBufferingStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerBufferingEndEvent as PlayerBufferingStopEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerDestroyEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerOrientationChangeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPauseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPlayEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerResumeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekStopEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.mediaplayer.player.local.telx.MediaPlayerEvent as SessionInitializer
import com.evtetec.mediaplayer.telx.MediaPlayerContext
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.PlayerOrientation
import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.watchespn.sdk.DecoupledAd
import com.solrotix.watchespn.sdk.StandardPlaybackSession
import com.solrotix.watchsdk.WatchSdkService
import com.google.ads.interactivemedia.v3.api.AdEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * Rather than a `when` expression on the top level type (TelxEvent), the one data
 * type (SessionInitializer) is handled first and the rest of the events afterwards.
 */
class BaseAdobeTelxSession(
    private val watchSdkService: WatchSdkService,
    private val courier: Courier,
    override val analyticsCallback: BaseAnalyticsCallback,
    private val affiliateAnalyticsCallback: AdobeAffiliateAnalyticsCallback
) : AdobeTelxSession {

    /**
     * Set only when the SDK's first callback event is Started, and cleared by stopAndClearSession,
     * after which the next SessionInitializer builds a new one.
     */
    private var session: StandardPlaybackSession? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Serialized so that consume may be called from several threads without breaking the subject's
     * ordering contract.
     */
    private val eventQueue = PublishSubject.create<TelxEvent>().toSerialized()

    init {
        eventQueue
            .serialize()
            .toFlowable(BackpressureStrategy.BUFFER)
            .concatMapCompletable { it ->
                val session = this.session
                // An active session takes every event, including another SessionInitializer, which
                // goes to updateSession instead of starting a new session.
                if (session != null && session.isActive) {
                    Completable.fromAction { updateSession(it) }
                } else {
                    if (it is SessionInitializer) {
                        // For these authorization types no SDK session is created; only the
                        // callback's media data and position sources are refreshed, so later
                        // events find no session unless one was built earlier.
                        if (it.authorizationType == AuthorizationType.E_PLUS || it.authorizationType == AuthorizationType.TVE) {
                            Completable.fromAction { updateAnalyticsCallback(it) }
                        } else {
                            // Returned unwrapped: concatMapCompletable waits for the whole chain,
                            // so every queued event waits until the SDK reports its first callback
                            // event.
                            initialize(it)
                        }
                    } else {
                        // With no active session, events still go through updateSession: session
                        // calls do nothing while session is null, but orientation updates and
                        // ad-skip tracking still run.
                        Completable.fromAction {
                            updateSession(it)
                        }
                    }
                }
            }
            .subscribe({
            }, {
                // In Rx an error terminates the stream, so after this report no further consumed
                // events are processed.
                courier.send(ErrorEvent("Error processing event in ${AdobeTelxSession::class.java.simpleName}", it))
            })
            .addTo(compositeDisposable)
    }

    override fun consume(event: TelxEvent, chain: TelxContextChain) {
        // The first MediaPlayerContext in the chain wins; with none, playLocation falls back to
        // Dismissed and startType to MANUAL_DIRECT.
        val context = chain.asSequence().filterIsInstance<MediaPlayerContext>().firstOrNull()
        analyticsCallback.playLocation = context?.playLocation ?: PlaybackTarget.Dismissed
        analyticsCallback.startType = context?.startType ?: StartType.MANUAL_DIRECT
        // The context fields above are written at once on the caller's thread, before the pipeline
        // handles this event or any earlier queued ones.
        eventQueue.onNext(event)
    }

    override fun destroy() {
        stopAndClearSession()
        // Clearing disposes the event pipeline and the callback subscriptions; the pipeline is
        // only built in init, so this instance handles no events afterwards.
        compositeDisposable.clear()
        analyticsCallback.destroy()
    }

    private fun initialize(sessionInitializer: SessionInitializer): Completable {
        // The callback gets its media data before the SDK session is created, and the initializer
        // reaches updateSession only after session has been set.
        return Completable
            .fromAction { updateAnalyticsCallback(sessionInitializer) }
            .andThen(initializePlaybackSession(sessionInitializer.mediaData?.id ?: ""))
            .andThen(Completable.fromAction { updateSession(sessionInitializer) })
    }

    /**
     * Completes once both the SDK session and the first callback event have arrived; for example,
     * a first Failure leaves session null and the queue moves on.
     */
    private fun initializePlaybackSession(id: String): Completable {
        val standardSessionCallbacks = AdobeStandardSessionCallback()
        val playbackSession = createVodPlaybackSession(id, standardSessionCallbacks)
            .doAfterSuccess { session ->
                standardSessionCallbacks
                    .events()
                    .subscribe({
                        // Throwing on Failure makes Rx route the exception to the error consumer
                        // below, which reports it and ends this subscription.
                        when (it) {
                            is AdobeStandardSessionEvent.Started -> session?.playbackLoaded()
                            is AdobeStandardSessionEvent.Complete -> session?.stop()
                            is AdobeStandardSessionEvent.Failure -> throw IllegalStateException(it.message)
                        }
                    }, {
                        courier.send(ErrorEvent(it))
                    })
                    .addTo(compositeDisposable)

                // Starts the session only if the SDK has not already started it.
                if (session?.isStarted != true) session?.start()
            }
        return playbackSession.zipWith(
            standardSessionCallbacks.events().firstOrError(),
            BiFunction<StandardPlaybackSession, AdobeStandardSessionEvent, Unit> { session, event ->
                this.session = if (event is AdobeStandardSessionEvent.Started) session else null
            }).ignoreElement()
    }

    private fun createVodPlaybackSession(
        id: String,
        standardSessionCallbacks: AdobeStandardSessionCallback
    ): Single<StandardPlaybackSession> {
        // Language, comScore and heartbeat settings are fixed file-level constants; both analytics
        // callbacks go to the SDK along with the session callbacks.
        return watchSdkService.vodPlaybackSession(
            id,
            VALUE_LOCALIZATION_LANGUAGE,
            VALUE_COMSCORE_ENABLED,
            VALUE_HEARTBEATS_ENABLED,
            standardSessionCallbacks,
            analyticsCallback,
            affiliateAnalyticsCallback
        )
    }

    /**
     * The branch result is discarded because every caller runs this inside Completable.fromAction.
     */
    private fun updateSession(event: TelxEvent) = when (event) {
        is PlayerPlayEvent -> session?.playbackStarted()
        is PlayerAdStartEvent -> session?.decoupledAdStarted(createDecoupledAdEvent(event.adEvent))
        is PlayerAdCompleteEvent -> session?.decoupledAdCompleted(createDecoupledAdEvent(event.adEvent))
        is PlayerAdSkipEvent -> {
            // Tracked even when session is null, unlike the session calls around it.
            AnalyticsHelper.trackEvent("Preroll Ad Skip", null)
            session?.decoupledAdSkipped(createDecoupledAdEvent(event.adEvent))
        }
        is PlayerPauseEvent -> session?.playbackPaused(false)
        is PlayerResumeEvent -> session?.playbackResumed()
        is PlayerCompleteEvent -> session?.playbackCompleted()
        is PlayerOrientationChangeEvent -> { analyticsCallback.orientation = event.playerOrientation.toAdobeOrientation() }
        is PlayerBufferingStartEvent -> session?.bufferingStarted()
        is PlayerStoppedEvent -> session?.stop()
        is PlayerDestroyEvent -> stopAndClearSession()
        // These three branches match by equality, not by type, so each fires only for an event
        // equal to that object.
        PlayerSeekStartEvent -> session?.seekStarted()
        PlayerSeekStopEvent -> session?.seekStopped()
        // PlayerBufferingEndEvent under its import alias; the end of buffering is also reported as
        // resumed playback.
        PlayerBufferingStopEvent -> {
            session?.bufferingStopped()
            session?.playbackResumed()
        }
        else -> Unit
    }

    /**
     * Does nothing when there is no session. Nulling it lets a later SessionInitializer start a
     * fresh session.
     */
    private fun stopAndClearSession() {
        session?.let {
            it.stop()
            session = null
        }
    }

    /**
     * Missing ad fields become empty strings, and a missing duration 0. creativeId fills
     * both the creative and the name metadata.
     */
    private fun createDecoupledAdEvent(adEvent: AdEvent?) = DecoupledAd(
        adEvent?.ad?.creativeId ?: "",
        adEvent?.ad?.title ?: "",
        adEvent?.ad?.duration ?: 0.0,
        ADOBE_AD_TRACKING_POSITION,
        null,
        hashMapOf(
            META_AD_CAMPAIGN to (adEvent?.ad?.title ?: ""),
            META_AD_CREATIVE to (adEvent?.ad?.creativeId ?: ""),
            META_AD_NAME to (adEvent?.ad?.creativeId ?: ""),
            META_AD_POSITION to "1"
        )
    )

    /**
     * Runs for every SessionInitializer handled without an active session, whatever its
     * authorization type.
     */
    private fun updateAnalyticsCallback(sessionInitializer: SessionInitializer) {
        analyticsCallback.mediaData = sessionInitializer.mediaData
        analyticsCallback.currentPositionMilliseconds = sessionInitializer.currentPositionMillisecondsFunction
        analyticsCallback.durationMilliseconds = sessionInitializer.durationMillisecondsFunction
    }

    /**
     * Exhaustive when without else, so a new PlayerOrientation value stops compilation until it is
     * mapped.
     */
    private fun PlayerOrientation.toAdobeOrientation() = when (this) {
        PlayerOrientation.LANDSCAPE -> 2
        PlayerOrientation.PORTRAIT -> 1
    }
}

/**
 * Passed in this order to vodPlaybackSession as the language, the comScore flag and the heartbeat
 * flag.
 */
private const val VALUE_LOCALIZATION_LANGUAGE = "en"
private const val VALUE_COMSCORE_ENABLED = true
private const val VALUE_HEARTBEATS_ENABLED = true

/**
 * The same position is given to every DecoupledAd; META_AD_POSITION carries it again as the string
 * "1" in the metadata.
 */
private const val ADOBE_AD_TRACKING_POSITION = 1L
private const val META_AD_POSITION = "position"
private const val META_AD_CAMPAIGN = "campaign"
private const val META_AD_CREATIVE = "creative"
private const val META_AD_NAME = "name"
