/*
 * Wraps a DisneyMediaPlayer so it can act as the ad SDK's VideoAdPlayer, passing most
 * PlayerControl calls straight to basePlayer. The ad lifecycle is tracked in a NONE/PLAYING/PAUSED
 * state that loadAd, playAd, pauseAd, stopAd and the ad event bus move between. Player events,
 * such as end, play/pause, volume, errors and buffering, are relayed to the registered callbacks.
 * Quartiles, errors, unfilled loads and the playhead are reported to the courier. bindToView must
 * run first: it clears the disposables shared with basePlayer and subscribes both event streams
 * again, while two interval timers report progress whenever an ad is being tracked.
 */
package com.evtetec.mediaplayer.player.local

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.evtetec.ads.AdEventBus
import com.evtetec.ads.DisneyAdEventWrapper
import com.evtetec.courier.BaseCourier
import com.evtetec.gam.ClientSideAdService
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.ad.AdMediaControls
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.evtetec.mediaplayer.player.local.model.Quartile
import com.evtetec.mediaplayer.player.local.telx.PlayerAdErrorEvent as AdErrorEvent
import com.evtetec.mediaplayer.player.local.telx.AdQuartileEvent
import com.evtetec.mediaplayer.player.local.telx.ContentIdEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdProgressEvent
import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.MediaItem2
import com.evtetec.telx.event.WrappedProblemEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The disposables and player events come from basePlayer, so anything subscribed here lives and
 * dies with basePlayer's composite.
 */
class DisneyMediaAdPlayer(
    val basePlayer: DisneyMediaPlayer,
    val clientSideAdService: ClientSideAdService,
    val courier: BaseCourier
) : PlayerControl, VideoAdPlayer {

    val adsService: AdEventBus = clientSideAdService.adEventTracker

    /**
     * A LinkedHashSet keeps registration order and ignores duplicates, so each callback is
     * notified once per event, in the order it was added.
     */
    private val callbacks: MutableSet<VideoAdPlayer.VideoAdPlayerCallback> = LinkedHashSet()

    private var adState = AdState.NONE
    private var adMediaInfo: AdMediaInfo? = null
    private var trackingDisposable: Disposable? = null
    private var playheadDisposable: Disposable? = null
    /**
     * Set by playAd when the player was not yet prepared and ads were paused on the service. The
     * next playing=true event clears it and resumes ads.
     */
    private var adsPausedUntilPrepared = false
    /**
     * Only startPlayheadTracking uses these two schedulers. The progress timer in startTracking
     * uses the default interval scheduler and AndroidSchedulers directly.
     */
    private var computationScheduler: Scheduler = Schedulers.computation()
    private var mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()

    enum class AdState {
        NONE,
        PLAYING,
        PAUSED
    }

    override val currentAd: AdMediaInfo?
        get() = adMediaInfo

    val isAdPlaying: Boolean
        get() = adState == AdState.PLAYING

    /**
     * Only bindToView calls this, right after clearing the shared disposables, so rebinding does
     * not stack duplicate subscriptions.
     */
    fun bindPlayerEvents() {
        playerEvents
            .onPlaybackEnded()
            .subscribe {
                // Fires onEnded whatever adState is, with the last loaded adMediaInfo.
                callbacks.forEach { it.onEnded(adMediaInfo) }
            }
            .addTo(disposables)

        // The player's playing flag is mapped onto the ad service only across a real transition:
        // resume from PAUSED or from a pause made before the player was prepared, pause from
        // PLAYING. In NONE nothing is forwarded.
        playerEvents.onPlayingChanged().subscribe {
            // For example, playAd on an unprepared player leaves the state PLAYING with the flag
            // true. When playback then starts, resumeAds is called once and the flag is cleared.
            // Later playing=true events in PLAYING do nothing.
            if (it && (adState == AdState.PAUSED || (adState == AdState.PLAYING && adsPausedUntilPrepared))) {
                adsPausedUntilPrepared = false
                clientSideAdService.resumeAds()
            } else if (!it && adState == AdState.PLAYING) {
                clientSideAdService.pauseAds()
            }
        }.addTo(disposables)

        playerEvents.onVolumeChanged()
            .subscribe {
                // The volume value is truncated to an Int before it reaches the callbacks.
                callbacks.forEach { cb -> cb.onVolumeChanged(adMediaInfo, it.toInt()) }
            }
            .addTo(disposables)

        // Playback errors are reported as ad errors only while an ad is PLAYING or PAUSED.
        playerEvents
            .onPlaybackException()
            .filter { adState != AdState.NONE }
            .subscribe { callbacks.forEach { cb -> cb.onError(adMediaInfo) } }
            .addTo(disposables)

        playerEvents
            .onBuffering()
            .subscribe {
                callbacks.forEach { it.onBuffering(adMediaInfo) }
            }.addTo(disposables)
    }

    fun bindAdEvents() {
        // A pause from the bus releases the ad service and returns to NONE. Tracking timers are
        // not stopped here.
        adsService.adPausedObservable
            .subscribe { resetAdState() }
            .addTo(disposables)

        adsService.adErrorObservable
            .subscribe {
                courier.submit(WrappedProblemEvent(it.toString()))
                courier.submit(AdErrorEvent(it.error))
                // Both telemetry events are submitted before the bus is told the ad paused.
                adsService.notifyAdPaused()
            }
            .addTo(disposables)

        adsService.adLogObservable
            .subscribe {
                // Only logs of type adLoadError become NoAdFilled events; every other log type is
                // ignored.
                if (it.type == "adLoadError") {
                    courier.submit(NoAdFilled(it))
                }
            }.addTo(disposables)

        adsService.adClickedObservable.subscribe {
            onAdEventInternal(it)
        }.addTo(disposables)

    }

    override fun setPlayableMedia(playableMediaContent: MediaItem2?) {
        basePlayer.setPlayableMedia(playableMediaContent)
    }

    override fun getPlayableContent(): MediaItem2? {
        return basePlayer.getPlayableContent()
    }

    override fun setContentUri(contentUri: Uri?) {
        basePlayer.playbackUrl = contentUri
    }

    override fun getContentUri(): Uri? {
        return basePlayer.getContentUri()
    }

    override val videoPlayer: VideoPlayer
        get() = basePlayer.videoPlayer

    override fun setControlsEnabled(enabled: Boolean) {
        basePlayer.setControlsEnabled(enabled)
    }

    /**
     * Only FIRST_QUARTILE, MIDPOINT and THIRD_QUARTILE events are reported; any other type returns
     * before anything is submitted. Millisecond values are turned into seconds, so currentTimeMs
     * 7500 gives 7.5f, and durationMs 30000 gives a duration of 30.
     */
    private fun onAdEventInternal(adEvent: DisneyAdEventWrapper) {
        // Progress is read before the type check, so it reflects the playhead at the moment the
        // event is handled.
        val progress = getAdProgress()
        lateinit var quartileType: Quartile.Type
        when (adEvent.event.type) {
            AdEvent.AdEventType.FIRST_QUARTILE -> quartileType = Quartile.Type.FIRST_QUARTILE
            AdEvent.AdEventType.MIDPOINT -> quartileType = Quartile.Type.MIDPOINT
            AdEvent.AdEventType.THIRD_QUARTILE -> quartileType = Quartile.Type.THIRD_QUARTILE
            else -> return
        }

        courier.submit(
            AdQuartileEvent(
                quartile = Quartile(quartileType, (progress.currentTimeMs / 1000f), true),
                adId = adEvent.event.ad.adId,
                duration = (progress.durationMs / 1000f).toLong()
            )
        )
    }

    override val playerEvents: PlayerEventsHub
        get() = basePlayer.playerEvents

    override val playbackEngine: SDKExoPlaybackEngine?
        get() = basePlayer.playbackEngine

    override fun isPlayerPrepared(): Boolean {
        return basePlayer.isPrepared2
    }

    override fun isPlaying(): Boolean {
        return basePlayer.isPlaying()
    }

    override val isPlayerPlaying: Boolean
        get() = basePlayer.isPlayerPlaying

    override fun isLoading(): Boolean {
        return basePlayer.isLoading()
    }

    override fun stop() {
        basePlayer.stop()
    }

    override fun pause() {
        basePlayer.pausePlayback()

    }

    override fun resume() {
        basePlayer.resume()

    }

    /**
     * The ad is paused first, so callbacks get onPause and the timers stop before the base player
     * pauses.
     */
    override fun onPause() {
        if (isAdPlaying) {
            pauseAd(adMediaInfo)
        }
        basePlayer.onPause()
    }

    override fun clear() {
        basePlayer.clear()
    }

    override fun lifecycleStart() {
        basePlayer.lifecycleStart()
    }

    /**
     * Only the two tracking timers are stopped; neither basePlayer nor the ad service is released
     * here.
     */
    override fun release() {
        stopTracking()
    }

    override fun seekTo(millis: Long) {
        basePlayer.seekTo(millis)
    }

    override fun jumpTo(millis: Long) {
        basePlayer.jumpTo(millis)
    }

    override val currentPosition: Long
        get() = basePlayer.currentPosition

    override fun getContentDuration(): Long {
        return basePlayer.getContentDuration()
    }

    /**
     * This duration is the second value in getAdProgress.
     */
    override fun getAdDuration(): Long {
        return videoPlayer.adDuration
    }

    override fun bindToView(activity: Activity, lifecycleOwner: LifecycleOwner, playerView: PlayerView?) {
        // The clear comes before basePlayer.bindToView, so whatever the base player subscribes
        // during its own bind is kept.
        disposables.clear()

        basePlayer.bindToView(activity, lifecycleOwner, playerView)
        // The telemetry listener is attached to the ad bus only when the player is not already
        // playing at bind time.
        if (!isPlayerPlaying) {
            // Attach the telemetry listener to the ad event stream
            telxListener.attachAdEvents(adsService)
        }

        bindPlayerEvents()
        bindAdEvents()

    }

    override fun resetPlayer() {
        basePlayer.resetPlayer()
        resetAdState()
    }

    override fun createControls(
        playerControlResources: PlayerControlResources,
        viewHelpers: DisneyMediaPlayerViewHelpers,
        closedCaptionActionProvider: ClosedCaptionActionProvider,
        playableMediaContent: MediaItem2
    ): DisneyMediaControlsComposite? {
        // The resources and the media item are not used; ad controls are always returned.
        return AdMediaControls(viewHelpers, closedCaptionActionProvider, courier)
    }

    override fun playContent(playableMediaContent: MediaItem2, playbackUrl: Uri?) {
        // Anything other than an AdPlayback throws, including content reached through loadAd.
        val adPlayback = if (playableMediaContent is AdPlayback) playableMediaContent
        else throw IllegalArgumentException("Only AdPlayback can be played by DisneyMediaAdPlayer")
        // Only the first matching branch runs. A new URL plays that URL even if the content also
        // changed. The same content with a null or unchanged URL does nothing.
        when {
            playbackUrl != null && playbackUrl != getContentUri() -> {
                basePlayer.playUri(playbackUrl)
            }
            playableMediaContent != getPlayableContent() -> {
                setPlayableMedia(adPlayback)
                // Clearing the URI means the next ad URL given to loadAd counts as new in the
                // first branch.
                setContentUri(null)

                // Load and initialize ads for this playback.
                clientSideAdService.attachPlayback(adPlayback, this)
                clientSideAdService.initAds()

                courier.submit(ContentIdEvent(adPlayback.id))
            }
        }
    }

    override fun getHttpDataSourceFactory(): OkHttpDataSource.Factory {
        return basePlayer.getHttpDataSourceFactory()
    }

    override fun getVolume(): Int {
        // For example, a fraction of 0.456 becomes 45.6 and rounds to 46.
        return (getVolumeFraction() * 100).roundToInt()
    }

    override fun getVolumeFraction(): Float {
        return basePlayer.getDeviceVolume2()
    }

    override fun addCallback(adPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback?) {
        // Null callbacks are ignored, and adding one twice has no effect because the set keeps a
        // single copy.
        adPlayerCallback?.let { callbacks.add(adPlayerCallback) }
    }

    override fun loadAd(mediaInfo: AdMediaInfo?, adPodInfo: AdPodInfo?) {
        // The media info is stored even when its URL is blank, so callbacks and progress refer to
        // it either way.
        adMediaInfo = mediaInfo
        val disneyMediaContent = getPlayableContent()
        val adUrl = mediaInfo?.url
        if (!adUrl.isNullOrBlank() && disneyMediaContent != null) {
            // The current playable content is passed back in, so a new ad URL takes the first
            // branch of playContent and starts that URL.
            playContent(disneyMediaContent, Uri.parse(mediaInfo?.url))
        }
    }

    override fun playAd(mediaInfo: AdMediaInfo?) {
        // Tracking starts before the state check, so even a repeated playAd in PLAYING makes sure
        // both timers are running.
        startTracking()

        when (adState) {
            AdState.PLAYING -> {
                // Already playing an ad
                return
            }

            AdState.PAUSED -> {
                adState = AdState.PLAYING
                callbacks.forEach { it.onResume(mediaInfo) }
            }

            AdState.NONE -> {
                adState = AdState.PLAYING
                callbacks.forEach { it.onPlay(mediaInfo) }
            }
        }

        // If the player is not ready, the service is held paused until the first playing=true
        // event resumes it.
        if (!isPlayerPrepared()) {
            clientSideAdService.pauseAds()
            adsPausedUntilPrepared = true
        }
    }

    override fun stopAd(mediaInfo: AdMediaInfo?) {
        // The state is reset and the ad service released before the timers are stopped.
        resetAdState()
        stopTracking()
    }

    override fun pauseAd(mediaInfo: AdMediaInfo?) {
        // Acts only from PLAYING; calls in NONE or PAUSED do nothing and send no callbacks.
        if (adState == AdState.PLAYING) {
            adState = AdState.PAUSED
            callbacks.forEach { it.onPause(mediaInfo) }
            stopTracking()
        }
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // A position of 0 or less, or no active ad, reports not-ready so the SDK does not read a
        // zero playhead as progress.
        return if (adState != AdState.NONE && currentPosition > 0) {
            VideoProgressUpdate(currentPosition, getAdDuration())
        } else {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        }
    }

    override fun removeCallback(adPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback?) {
        adPlayerCallback?.let { callbacks.remove(adPlayerCallback) }
    }

    /**
     * The first progress update comes about 500 ms after the start (a 250 ms interval plus a 250
     * ms delay), then one every 250 ms on the main thread.
     */
    fun startTracking() {
        // Start playhead updates.
        startPlayheadTracking()

        // An existing undisposed timer is kept, which makes repeated calls harmless; a disposed or
        // null one is replaced.
        if (trackingDisposable?.isDisposed == false) return

        // Update ad progress for gam.
        trackingDisposable = Observable
            .interval(250L, TimeUnit.MILLISECONDS)
            .delay(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callbacks.forEach { cb ->
                    cb.onAdProgress(adMediaInfo, getAdProgress())
                }
            }
    }

    fun startPlayheadTracking() {
        // The same guard as startTracking applies, so only one playhead timer runs at a time.
        if (playheadDisposable?.isDisposed == false) return

        playheadDisposable =
            Observable.interval(1L, TimeUnit.SECONDS, computationScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe {
                    // The courier gets the player position once a second, starting one second
                    // after the timer begins.
                    courier.submit(PlayerAdProgressEvent(currentPosition))
                }
    }

    /**
     * These timers are not in the shared composite, so clearing disposables in bindToView does not
     * stop them; only this method does.
     */
    fun stopTracking() {
        trackingDisposable?.dispose()
        playheadDisposable?.dispose()
    }

    override val disposables: CompositeDisposable
        get() = basePlayer.disposables

    override val telxListener: TelxMediaEventsListener
        get() = basePlayer.telxListener

    fun resetAdState() {
        // The ad service is released, but the timers keep running and adMediaInfo keeps the last
        // ad.
        clientSideAdService.release()
        adState = AdState.NONE
    }
}
