/*
 * Plays one media item at a time through an SDK playback engine: it picks a stream URI by the
 * item's playback kind, attaches it with a DRM holder and data source factory, and exposes seek,
 * pause, resume and caption controls. Once a URI plays, two interval polls run; one copies the
 * content position into currentPosition every 100 ms, the other checks three quarter marks and
 * submits one event per mark through the courier. attach clears earlier subscriptions, rewires
 * telemetry unless only the orientation changed, then binds the view. onStop ends both polls, and
 * destroy disposes the shared composite for good, so any subscription added to it afterwards is
 * disposed at once.
 */
package com.evtetec.mediaplayer.player.local

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerView
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.live.EPlusLiveControlComposite
import com.evtetec.mediaplayer.player.local.controls.live.TveLiveControlComposite
import com.evtetec.mediaplayer.player.local.controls.toControlType
import com.evtetec.mediaplayer.player.local.controls.vod.VodControlsComposite
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.evtetec.mediaplayer.player.local.model.Quartile
import com.evtetec.mediaplayer.player.local.telx.VideoQuartileEvent
import com.evtetec.mediaplayer.telx.PlaybackEndEvent
import com.evtetec.mediaplayer.telx.PlaybackErrorEvent
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.player.data.UnauthenticatedPlaybackWithStitchedAd
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Constructor values are kept as fields or passed on in init; the engine supplies both the video
 * player and the raw event stream.
 */
class DisneyMediaPlayer(
    exoPlaybackEngine: SDKExoPlaybackEngine,
    factory: OkHttpDataSource.Factory,
    drmInfoDelegate: DrmInfoHolder,
    courier: BaseCourier,
    videoSummaryEventBuilder: VideoSummaryEventBuilder,
    videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder,
    playerViewParameters: PlayerViewParameters
) : PlayerControl {
    /**
     * Written only by the 100 ms position poll; it keeps its last value once that poll is
     * disposed.
     */
    override var currentPosition = 0L
    /**
     * Also the guard in play: an item equal to this one returns early, and clear sets it to null
     * so the same item can be played again.
     */
    override var playableMediaContent: MediaItem2? = null
    override var playbackUrl: Uri? = null

    override val playbackEngine: SDKExoPlaybackEngine = exoPlaybackEngine
    override val dataSourceFactory: OkHttpDataSource.Factory = factory

    /**
     * Read from the engine on every access rather than cached.
     */
    override val videoPlayer: VideoPlayer
        get() = playbackEngine.getVideoPlayer()

    /**
     * The duration is 0 while no item is set (or the item has none); then no quartile marks are
     * polled for.
     */
    override val duration: Long
        get() = playableMediaContent?.mediaData?.durationMilliseconds ?: 0L

    override val bufferPosition: Long
        get() = MediaPlayerUtils.bufferPosition(this)

    /**
     * Changes only the field and starts no playback; because play compares against this field, a
     * later play of an equal item then does nothing.
     */
    override fun setPlayableMedia(playableMediaContent: MediaItem2?) {
        this.playableMediaContent = playableMediaContent
    }

    val isPrepared2: Boolean
        get() = isPrepared()

    /**
     * Holds the result of the latest attach check: true only when an earlier orientation was
     * recorded and differs from the current one.
     */
    var orientationChanged = false
    private var lastOrientation: Int? = null

    /**
     * Each poll keeps its own handle so it can be disposed alone; both are also added to
     * disposables, so clearing that composite ends them as well.
     */
    private var quartileDisposable: Disposable? = null
    private var currentPositionDisposable: Disposable? = null

    private val drmInfoDelegate: DrmInfoHolder = drmInfoDelegate
    private val courier: BaseCourier = courier

    override val playerEvents: PlayerEventsHub
    private val playerViewParameters: PlayerViewParameters

    override val telxListener: TelxMediaEventsListener
    override val disposables = CompositeDisposable()

    init {
        // The telemetry listener receives this player itself, alongside the courier and both
        // summary builders.
        playerEvents = PlayerEventsHub(playbackEngine.getEvents())
        this.playerViewParameters = playerViewParameters
        telxListener = TelxMediaEventsListener(
            this,
            courier,
            videoSummaryEventBuilder,
            videoPlayerSummaryEventBuilder
        )
    }

    /**
     * A new list per registration, so every mark starts unfired for each new URI. Example:
     * duration 120000 ms gives marks at 30000, 60000 and 90000 ms.
     */
    private fun createQuartiles(): MutableList<Quartile> {
        val position = duration / 4F
        return mutableListOf(
            Quartile(Quartile.Type.FIRST_QUARTILE, position, false),
            Quartile(Quartile.Type.MIDPOINT, position * 2F, false),
            Quartile(Quartile.Type.THIRD_QUARTILE, position * 3F, false)
        )
    }

    /**
     * clear stops every subscription, both polls included, while leaving the composite usable,
     * unlike dispose in destroy.
     */
    private fun prepareForPlayback() {
        disposables.clear()
        playerEvents.disposeAll()
        videoPlayer.playerEvents.playbackStarted()
    }

    /**
     * The earlier poll is disposed first so only one runs; an error is logged and, as in RxJava,
     * ends the poll until the next registration.
     */
    private fun registerCurrentPositionObserver() {
        disposeCurrentPositionObserver()
        currentPositionDisposable = currentPositionObservable()
            .subscribe({
                currentPosition = it
            }, {
                LogRouter.firstChannel.log("Error with currentPositionObservable")
            })
            .addTo(disposables)
    }

    /**
     * interval ticks off the main thread, so the observeOn moves each player position read onto
     * the main thread.
     */
    private fun currentPositionObservable(): Observable<Long> {
        return Observable
            .interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                getContentPosition()
            }
    }

    private fun getContentPosition(): Long = videoPlayer.getContentPosition()

    //seek while guarding against negative position
    override fun seekTo(millis: Long) = seekTo(millis, SeekSource.SeekBarSource)

    /**
     * Passing the current playWhenReady keeps play or pause state unchanged across the seek.
     */
    fun seekTo(positionMillis: Long, seekSource: SeekSource) =
        videoPlayer.seek(positionMillis.coerceAtLeast(0), videoPlayer.playWhenReady(), seekSource)

    fun getDeviceVolume(): Float = videoPlayer.getPlayerVolume()

    fun getDeviceVolume2(): Float = getDeviceVolume()

    override fun setClosedCaptionsEnabled(enabled: Boolean) =
        videoPlayer.setClosedCaptionsEnabled(enabled)

    override fun lifecycleStart() {
        playbackEngine.lifecycleStart()
    }

    /**
     * Uses the player's live content position rather than the polled currentPosition.
     */
    override fun fastForward(millis: Long) {
        seekTo(getContentPosition() + millis, SeekSource.SkipSource)
    }

    /**
     * Example: at 4000 ms, rewinding 10000 ms asks for -6000, which seekTo clamps to 0.
     */
    override fun rewind(millis: Long) {
        seekTo(getContentPosition() - millis, SeekSource.SkipSource)
    }

    override fun isPrepared(): Boolean {
        return videoPlayer.isPrepared
    }

    override fun isPlaying(): Boolean {
        return videoPlayer.isPlaying
    }

    /**
     * The position poll is registered again here because onStop disposed it; the quartile poll
     * restarts only on the next playUri.
     */
    override fun resume() {
        videoPlayer.resume()
        registerCurrentPositionObserver()
    }

    fun shouldAutoplay(): Boolean {
        return videoPlayer.shouldAutoplay()
    }

    /**
     * Unauthenticated items always use their ad-free URL and ignore the argument; stitched-ad
     * items prefer the argument and fall back to their ad URL; authenticated items start only when
     * a URL is given.
     */
    override fun play(playableMediaContent: MediaItem2, playbackUrl: Uri?) {
        if (playableMediaContent == this.playableMediaContent) return

        this.playableMediaContent = playableMediaContent

        when (playableMediaContent) {
            is AuthenticatedPlayback -> playbackUrl?.let { playUri(it) }
            is UnauthenticatedPlayback -> {
                val uri = Uri.parse(playableMediaContent.mediaData.adFreeStreamUrl)
                playUri(uri)
            }
            is UnauthenticatedPlaybackWithStitchedAd -> {
                val uri = playbackUrl ?: Uri.parse(playableMediaContent.mediaData.adStreamUrl)
                playUri(uri)
            }
            is AdPlayback -> {
                // The field was already set to this item, so a repeated call with the same item
                // returns early instead of throwing again.
                val ex = IllegalArgumentException("AdPlayback must use DisneyMediaAdPlayer")
                courier.submit(PlaybackErrorEvent(ex))
                throw ex
            }
        }
        courier.submit(PlaybackEndEvent)
    }

    /**
     * Only the player is cleared; item and URL stay, so play with the same item still returns
     * early.
     */
    override fun stop() {
        videoPlayer.clear()
    }

    /**
     * Unlike stop, this resets the item, URL and position and turns autoplay back on.
     */
    override fun clear() {
        videoPlayer.clear()
        videoPlayer.setAutoplay(true)
        playableMediaContent = null
        playbackUrl = null
        resetPosition()
    }

    override fun pause() {
        videoPlayer.pause()
    }

    private fun resetPosition() {
        // Zero time events go out to listeners before the seek to 0.
        videoPlayer.playerEvents.timeChanged(0L)
        videoPlayer.playerEvents.msTimeChanged(0L)
        videoPlayer.seek(0, videoPlayer.playWhenReady(), SeekSource.SkipSource)
    }

    /**
     * The media source must be attached before play; the quartile poll then reads duration from
     * the current item, which play sets before calling here.
     */
    fun playUri(uri: Uri) {
        this.playbackUrl = uri

        playbackEngine.attachMediaSourceWrapper(
            dataSourceFactory,
            drmInfoDelegate,
            uri
        )

        videoPlayer.play(playbackUrl)

        registerQuartileObserver()

        registerCurrentPositionObserver()
    }

    /**
     * The view is bound only when one is given; with null the engine stays unbound.
     */
    override fun attach(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        playerView: PlayerView?
    ) {
        prepareForPlayback()

        val newOrientation = orientationChanged(activity.resources.configuration.orientation)
        // On the first attach or an unchanged orientation the listener is reset and re-subscribed;
        // after a rotation only the orientation update below reaches it.
        if (!newOrientation) {
            telxListener.reset()
            telxListener.observePlayerEvents(playerEvents)
        }

        telxListener.onOrientationChanged(activity.resources.configuration.orientation)

        playerView?.run {
            playbackEngine.attachToPlayerView(lifecycleOwner, this@DisneyMediaPlayer.playerViewParameters, this)
        }
        playerEvents.releaseBindings()
    }

    /**
     * The engine is stopped first, then both polls are ended; their handles are cleared so later
     * registrations start fresh.
     */
    fun onStop() {
        playbackEngine.lifecycleStop()
        disposeQuartileObserver()
        disposeCurrentPositionObserver()
    }

    /**
     * After this the composite rejects new subscriptions, so the player is not meant to be reused.
     */
    fun destroy() {
        playerEvents.pauseCustom()

        playbackEngine.lifecycleDestroy()

        playbackEngine.getVideoPlayer().clear()
        disposables.dispose()
    }

    override fun createControls(
        playerControlResources: PlayerControlResources,
        viewHelpers: DisneyMediaPlayerViewHelpers,
        closedCaptionActionProvider: ClosedCaptionActionProvider,
        playableMediaContent: MediaItem2
    ): DisneyMediaControlsComposite {
        // Each supported control type maps to its composite; any other type throws with that type
        // in the message.
        val controlType = playableMediaContent.toControlType()
        return when (controlType) {
            ControlType.VOD -> VodControlsComposite(playerControlResources, viewHelpers, closedCaptionActionProvider, courier)
            ControlType.E_PLUS_LIVE -> EPlusLiveControlComposite(viewHelpers, playerControlResources, closedCaptionActionProvider, courier)
            ControlType.TVE_LIVE -> TveLiveControlComposite(viewHelpers, closedCaptionActionProvider, courier)
            else -> throw IllegalArgumentException("Invalid ControlType: ${playableMediaContent.toControlType()}")
        }
    }

    /**
     * Period is an eighth of the duration, capped at 5000 ms: 120000 ms polls every 5000 ms, 20000
     * ms every 2500 ms. Each tick pairs every mark with the read position, so a seek past several
     * marks fires all of them on the next tick.
     */
    private fun quartileObservable(quartiles: MutableList<Quartile>): Observable<Quartile> {
        return Observable.interval(min(duration / 8L, 5000L), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { getContentPosition() }
            .observeOn(Schedulers.computation())
            .flatMap { position ->
                Observable.fromIterable(quartiles.map { Pair(it, position) })
            }
            .filter { pair ->
                val quartile = pair.first
                // The list is shared across ticks, so isFired keeps each mark from firing more
                // than once.
                !quartile.isFired && pair.second >= quartile.position
            }
            .map { pair ->
                val quartile = pair.first
                // With no current item no event is sent, yet the mark below is still set as fired.
                playableMediaContent?.let {
                    courier.submit(VideoQuartileEvent(quartile, it))
                }
                quartile.isFired = true
                quartile
            }

    }

    /**
     * Example: first call with portrait gives false; then landscape gives true; landscape again
     * gives false.
     */
    private fun orientationChanged(currentOrientation: Int): Boolean {
        orientationChanged = (lastOrientation != null && lastOrientation != currentOrientation)
        lastOrientation = currentOrientation
        return orientationChanged
    }

    private fun registerQuartileObserver() {
        // Any earlier quartile stream is disposed so that old marks stop firing. An item without a
        // duration (0) has no marks to poll for: its period (an eighth of 0) would run the poll back to back.
        disposeQuartileObserver()
        if (duration <= 0L) return

        quartileDisposable = quartileObservable(createQuartiles())
            .subscribe({
                // Do nothing
            }, {
                LogRouter.fourthChannel.log("DisneyMediaPlayer quartileDisposable error")
            }).addTo(disposables)
    }

    private fun disposeQuartileObserver() {
        // Disposing and nulling makes repeated calls do nothing.
        quartileDisposable?.dispose()
        quartileDisposable = null
    }

    private fun disposeCurrentPositionObserver() {
        currentPositionDisposable?.dispose()
        currentPositionDisposable = null
    }

}
