/*
 * Turns player and ad streams into telemetry events sent through the courier, while feeding two
 * summary builders: one per content item and one for the whole player session. attach subscribes
 * to the PlayerEventsHub streams, and most of those subscriptions drop emissions while the current
 * media item is an AdPlayback. Each mapped event goes to the courier, and any stream error is
 * wrapped in a WrappedProblemEvent. The streams share mutable state (last orientation, last ad
 * event, content id and the startPending flag): a media-URI emission with a new id sets
 * startPending, and the ended and trigger streams clear it. Every subscription lands in one
 * CompositeDisposable, which flushPendingEvents clears after sending a destroy event if a start is
 * still pending.
 */
package com.evtetec.mediaplayer.player.local

import android.content.res.Configuration
import com.evtetec.ads.AdEventBus
import com.evtetec.courier.BaseCourier
import com.evtetec.extension.isTrue
import com.evtetec.mediaplayer.data.StallEvent
import com.evtetec.mediaplayer.player.local.telx.PlaybackStallEndedEvent
import com.evtetec.mediaplayer.player.local.telx.PlaybackStallEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdSkipEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerBufferingEndEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerBufferingStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerDestroyEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerInitializeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerOrientationChangeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPauseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPlayEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerReleaseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerResumeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekEndEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.PlayerOrientation
import com.evtetec.telx.TelxEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Does no reporting until attach or attachAdEvents is called. Both add to the same disposables,
 * and a reset drops all of them, so attach must be called again to resume.
 */
class TelxMediaEventsListener(
    private val mediaPlayer: PlayerControl,
    private val courier: BaseCourier,
    private val summaryEventBuilder: VideoSummaryEventBuilder,
    private val playerSummaryEventBuilder: VideoPlayerSummaryEventBuilder
) {

    /**
     * Null until the first onOrientationChanged. Suppresses repeated orientation events and picks
     * the timer branch in both orientation helpers.
     */
    private var orientation: PlayerOrientation? = null
    /**
     * Written by doOnNext before the mapper runs, so each ad event carries the AdEvent from its
     * own emission.
     */
    private var adEvent: AdEvent? = null
    /**
     * True from a new content id's media-URI emission until the ended or trigger stream or a
     * flush, so at most one PlayerDestroyEvent is owed per start.
     */
    private var startPending: Boolean = false
    /**
     * Not cleared by flushPendingEvents, so re-attaching while the same item plays does not set
     * startPending again. Also attached to stall-start events.
     */
    private var contentId: String? = null

    /**
     * Holds every subscription made by attach, attachAdEvents and subscribeMediaEvent.
     */
    private val disposables = CompositeDisposable()

    /**
     * Passed to events as bound function references rather than sampled values; when they are read
     * is up to the event classes.
     */
    private val currentPositionMillisecondsFunction = mediaPlayer::currentPositionMilliseconds
    private val durationFunctionMilliseconds = mediaPlayer::durationMilliseconds

    /**
     * Subscribes to the three ad streams. Unlike attach, there is no AdPlayback filter here.
     */
    fun attachAdEvents(disneyAdEvents: AdEventBus) {

        disneyAdEvents.adPlaybackObservable
                .doOnNext { adEvent = it.event }
                .subscribeMediaEvent {
                    // The authorization type below reads the current media item a second time
                    // instead of using it.
                    mediaPlayer.currentMediaItem().let {
                        PlayerAdStartEvent(
                                it?.mediaData,
                                currentPositionMillisecondsFunction,
                                durationFunctionMilliseconds,
                                mediaPlayer.currentMediaItem()?.authorizationType ?: AuthorizationType.UNDETERMINED,
                                adEvent)
                    }
                }

        disneyAdEvents.adCompletedObservable
                .doOnNext { adEvent = it.event }
                .subscribeMediaEvent { PlayerAdCompleteEvent(adEvent) }

        disneyAdEvents.adSkippedObservable
                .doOnNext { adEvent = it.event }
                .subscribeMediaEvent { PlayerAdSkipEvent(adEvent) }

    }

    /**
     * Clears rather than disposes the composite, so it stays usable and a later attach can add to
     * it again.
     */
    fun flushPendingEvents() {
        if (startPending) {
            startPending = false
            courier.send(PlayerDestroyEvent(mediaPlayer.currentPositionMilliseconds))
        }
        disposables.clear()
    }

    /**
     * Used as onError for the subscriptions. An error ends the subscription that raised it, and
     * only that one.
     */
    fun errorHandler(throwable: Throwable) {
        courier.send(WrappedProblemEvent(throwable))
    }

    fun reset() = flushPendingEvents()

    fun observePlayerEvents(playerEvents: PlayerEventsHub) = attach(playerEvents)

    /**
     * Takes a Configuration orientation constant, updates the state, then moves the player-summary
     * timers.
     */
    fun onOrientationChanged(orientation: Int) {
        updateOrientation(orientation)
        notifyPlayerSummaryOrientation()
    }

    private fun updateOrientation(orientation: Int) {
        // Only ORIENTATION_PORTRAIT maps to portrait. Every other value, including ORIENTATION_UNDEFINED, maps to landscape.
        val newOrientation = if (orientation == Configuration.ORIENTATION_PORTRAIT) PlayerOrientation.PORTRAIT else PlayerOrientation.LANDSCAPE
        // Set on every call. The change event is sent only when the value differs: PORTRAIT
        // followed by PORTRAIT sends one event.
        summaryEventBuilder.setPlayerOrientation(newOrientation)
        if (newOrientation != this.orientation) {
            courier.send(PlayerOrientationChangeEvent(newOrientation))
            this.orientation = newOrientation
        }
    }

    /**
     * A null build result sends nothing.
     */
    private fun sendSummary(courier: BaseCourier) {
        val event = summaryEventBuilder.build()
        if (event != null) {
            courier.send(event)
        }
    }

    /**
     * The mapper ignores the emitted value and reads current state, so its side effects run once
     * per emission before the send. An exception thrown in the mapper reaches errorHandler through
     * map and ends this subscription.
     */
    private fun <E> Observable<E>.subscribeMediaEvent(mapper: () -> TelxEvent) {
        val subscription = map { mapper() }
            .subscribe(
                { courier.send(it) },
                { errorHandler(it) }
            )

        subscription.addDisposable()
    }

    /**
     * addTo returns the same disposable, so callers can keep chaining.
     */
    fun Disposable.addDisposable(): Disposable {
       return addTo(disposables)
    }

    /**
     * Each call adds new subscriptions without clearing old ones, so two calls without a flush
     * send every event twice.
     */
    fun attach(playerEvents: PlayerEventsHub) {
        playerSummaryEventBuilder.markCompleted()

        // The flatMap emits one PlayerInitializeEvent for a present item and nothing when the
        // current item is null.
        playerEvents.observeMediaUri()
            .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
            .flatMap {
                val currentMedia = mediaPlayer.currentMediaItem()

                if (currentMedia != null) {
                    val mediaData = currentMedia.mediaData
                    // A new content id marks a fresh start whose destroy event is still owed
                    if (contentId == null || contentId != currentMedia.id) {
                        contentId = currentMedia.id
                        startPending = true
                    }

                    // Runs on every non-ad URI emission, even for the same id, so the content
                    // summary is rebuilt from scratch each time.
                    summaryEventBuilder.reset()
                    sendOrientationSummary()
                    sendContentSummary(mediaData)
                    applyMediaFlags(mediaData)

                    Observable.just(
                        PlayerInitializeEvent(
                            mediaData,
                            currentPositionMillisecondsFunction,
                            durationFunctionMilliseconds,
                            mediaPlayer.currentMediaItem()?.authorizationType ?: AuthorizationType.UNDETERMINED))
                } else {
                    Observable.empty<PlayerInitializeEvent>()
                }
            }
            .subscribe(
                { courier.send(it) },
                { errorHandler(it) }
            )
            .addDisposable()

        // Ready true maps to a resume event. The false case is handled by a separate subscription
        // further down.
        playerEvents.observeCustomReady()
            .filter { it && mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribeMediaEvent { PlayerResumeEvent(mediaPlayer.currentPositionMilliseconds) }

        // Counted only for non-ad items. Ad-item emissions of this stream feed incrementCount at
        // the end of attach.
        playerEvents.observeCustomPaused()
                .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribeMediaEvent {
                    summaryEventBuilder.markWatched()
                    playerSummaryEventBuilder.incrementErrors()
                    let {
                        val position = mediaPlayer.currentPositionMilliseconds
                        val currentMedia = mediaPlayer.currentMediaItem()
                        PlayerPlayEvent(
                            position,
                            currentMedia?.mediaData,
                            currentPositionMillisecondsFunction,
                            durationFunctionMilliseconds,
                            mediaPlayer.currentMediaItem()?.authorizationType ?: AuthorizationType.UNDETERMINED)
                    }
                }

        // Ready false maps to a pause event, after incrementAdCount on the content summary.
        playerEvents.observeCustomReady()
            .filter { !it && mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribeMediaEvent {
                summaryEventBuilder.incrementAdCount()
                PlayerPauseEvent(mediaPlayer.currentPositionMilliseconds)
            }

        // Status true starts the play timer and reports buffering start. Status false, below,
        // stops the timer and reports buffering end.
        playerEvents.observeCustomStatus()
            .filter { it && mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribeMediaEvent {
                summaryEventBuilder.startPlayTimer()
                let {
                    val currentMedia = mediaPlayer.currentMediaItem()
                    PlayerBufferingStartEvent(
                        currentMedia?.mediaData,
                        currentPositionMillisecondsFunction,
                        durationFunctionMilliseconds,
                        mediaPlayer.currentMediaItem()?.authorizationType ?: AuthorizationType.UNDETERMINED)
                }
            }

        playerEvents.observeCustomStatus()
            .filter { !it && mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribeMediaEvent {
                summaryEventBuilder.stopPlayTimer()
                PlayerBufferingEndEvent
            }

        // The data stream is split by subtype. The start event carries the contentId held at
        // emission time.
        playerEvents.observeCustomData()
            .ofType(StallEvent.Start::class.java)
            .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribe { courier.send(PlaybackStallEvent(it, contentId)) }
            .addDisposable()

        playerEvents.observeCustomData()
            .ofType(StallEvent.End::class.java)
            .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribe { courier.send(PlaybackStallEndedEvent(it.reason)) }
            .addDisposable()

        // Muted true maps to PlayerSeekEndEvent and false to PlayerReleaseEvent. Every non-ad
        // muted emission also calls incrementInterruptions further down.
        playerEvents.observeCustomMuted()
                .filter { it && mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribeMediaEvent { PlayerSeekEndEvent }

        playerEvents.observeCustomMuted()
                .filter { !it && mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribeMediaEvent { PlayerReleaseEvent }

        // doAfterNext runs after the downstream send, so PlayerSeekEndEvent goes out before
        // PlayerReleaseEvent. The signal stream below does the same.
        playerEvents.observeCustomPulse()
            .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
            .doAfterNext { courier.send(PlayerReleaseEvent) }
            .subscribeMediaEvent { PlayerSeekEndEvent }

        playerEvents.observeCustomSignal()
            .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
            .doAfterNext { courier.send(PlayerReleaseEvent) }
            .subscribeMediaEvent { PlayerSeekEndEvent }

        // Clearing startPending here means a later flush sends no destroy event. The summary goes
        // out before the complete event.
        playerEvents.observeCustomEnded()
            .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
            .subscribeMediaEvent {
                startPending = false
                summaryEventBuilder
                    .setExitMethod("Complete")
                    .markClosedCaption()
                sendSummary(courier)
                PlayerCompleteEvent(mediaPlayer.currentPositionMilliseconds)
            }

        // No AdPlayback filter on this stream. Position 30000 ms of 120000 ms gives 25. A zero
        // duration with a positive position gives Infinity, which rounds to Int.MAX_VALUE.
        // Position 0 of 0 gives NaN; roundToInt then throws, and that error ends this subscription
        // through errorHandler.
        playerEvents.observeCustomSeeked()
                .subscribeMediaEvent {
                    mediaPlayer.currentMediaItem()?.mediaData?.durationMilliseconds?.run {
                        summaryEventBuilder.setPercentageCompleted((mediaPlayer.currentPositionMilliseconds.toFloat() / this * 100.0f).roundToInt())
                    }
                    sendSummary(courier)
                    PlayerStoppedEvent(mediaPlayer.currentPositionMilliseconds)
                }

        // The mapper clears startPending and sends the content summary, then the player summary,
        // then the destroy event. doAfterNext then flushes: it finds startPending false, so no
        // second destroy goes out. The flush also clears every subscription, including this one.
        playerEvents.observeCustomTrigger()
            .doAfterNext { flushPendingEvents() }
            .subscribeMediaEvent {
                startPending = false
                summaryEventBuilder.setExitMethod("Exit")
                playerSummaryEventBuilder.setExitMethod("Exit")
                sendSummary(courier)
                courier.send(playerSummaryEventBuilder.build())
                PlayerDestroyEvent(mediaPlayer.currentPositionMilliseconds)
            }

        // These control streams only set flags on the content summary and send no events.
        playerEvents.observeControlFloat()
                .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribe { summaryEventBuilder.markAutoPlayed() }
                .addDisposable()

        playerEvents.observeControlIndex()
                .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribe { summaryEventBuilder.markAdShown() }
                .addDisposable()

        playerEvents.observeControlCount()
                .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribe { summaryEventBuilder.markSeeked() }
                .addDisposable()

        playerEvents.observeCustomMuted()
                .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribe { summaryEventBuilder.incrementInterruptions() }
                .addDisposable()

        // Also sets the player-summary exit method to "Exit", as the trigger stream does.
        playerEvents.observeStateSignal()
                .filter { mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribe {
                    summaryEventBuilder.markResumed()
                    playerSummaryEventBuilder.setExitMethod("Exit")
                }
                .addDisposable()

        // Only true emissions count. applyMediaFlags can make the same call when closed captions
        // are on.
        playerEvents.observeControlVisibility()
                .filter { it && mediaPlayer.currentMediaItem() !is AdPlayback }
                .subscribe { playerSummaryEventBuilder.markEndedEarly() }
                .addDisposable()

        // The inverse filter of the earlier paused subscription: this one counts emissions only
        // while an ad item plays.
        playerEvents.observeCustomPaused()
                .filter { mediaPlayer.currentMediaItem() is AdPlayback }
                .subscribe { playerSummaryEventBuilder.incrementCount() }
                .addDisposable()
    }

    /**
     * A null orientation is recorded as PORTRAIT, but it takes the else branch, so the buffer
     * timer stops and the seek timer starts.
     */
    private fun sendOrientationSummary() {
        summaryEventBuilder.setPlayerOrientation(orientation ?: PlayerOrientation.PORTRAIT)
        if (orientation == PlayerOrientation.PORTRAIT) {
            summaryEventBuilder.stopSeekTimer().startBufferTimer()
        } else {
            summaryEventBuilder.stopBufferTimer().startSeekTimer()
        }
    }

    /**
     * Always called after updateOrientation, so orientation is set here. Portrait stops the play
     * timer and starts the pause timer; landscape does the reverse.
     */
    private fun notifyPlayerSummaryOrientation() {
        if (orientation == PlayerOrientation.PORTRAIT) {
            playerSummaryEventBuilder.stopPlayTimer().startPauseTimer()
        } else {
            playerSummaryEventBuilder.stopPauseTimer().startPlayTimer()
        }
    }

    /**
     * A null gameId becomes the text "null" through toString. A null duration becomes -1 ms, which
     * truncates to 0 seconds, while 90500 ms gives 90.
     */
    private fun sendContentSummary(mediaData: MediaData) {
        summaryEventBuilder
            .setTitle(buildContentKey(mediaData))
            .setVideoName(buildContentLabel(mediaData))
            .setSport(mediaData.trackingData?.leagueName ?: "")
            .setGameId(mediaData.trackingData?.gameId.toString())
            .setLeague(mediaData.trackingData?.sportCode ?: "")
            .setVideoTypeDetail(mediaData.trackingData?.coverageType ?: "")
            .setLive(mediaData.trackingData?.live.isTrue())
            .setContentDurationSeconds(TimeUnit.MILLISECONDS.toSeconds(mediaData.durationMilliseconds ?: -1L))
            .markBuffered()

        if (mediaData.trackingData?.personalized == true) {
            summaryEventBuilder.markPersonalized()
        }

        // markErrored is called when the ad stream URL occurs in the ad-free URL, including when
        // the two are equal.
        if (mediaData.adFreeStreamUrl.contains(mediaData.adStreamUrl)) {
            summaryEventBuilder.markErrored()
        }
    }

    private fun applyMediaFlags(mediaData: MediaData) {
        // A null videoPlayer makes this check false, so nothing is marked.
        if (mediaPlayer.videoPlayer?.isClosedCaptionsEnabled == true) {
            playerSummaryEventBuilder.markEndedEarly()
        }
        if (mediaData.trackingData?.personalized == true) {
            summaryEventBuilder.markPersonalized()
        }

        if (mediaData.adFreeStreamUrl.contains(mediaData.adStreamUrl)) {
            summaryEventBuilder.markErrored()
        }
    }

    /**
     * Id "7" with title "Final" gives "7 - Final".
     */
    private fun buildContentKey(mediaData: MediaData): String {
        return "${mediaData.id} - ${mediaData.title}"
    }

    /**
     * Falls back to the title when trackingName is null or empty. Id "7" with trackingName "Recap"
     * gives "7 - Recap".
     */
    private fun buildContentLabel(mediaData: MediaData): String {
        return "${mediaData.id} - ${if (mediaData.trackingData?.trackingName.isNullOrEmpty()) mediaData.title else mediaData.trackingData?.trackingName}"
    }
}
