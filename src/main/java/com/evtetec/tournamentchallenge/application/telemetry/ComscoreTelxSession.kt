/*
 * Reports video-on-demand playback to comScore StreamingAnalytics from telemetry events. handle
 * only queues each event, and a subscription made in init applies them in order, one at a time,
 * sending initialize events to metadata setup and the rest to dispatchEvent, which maps player
 * events to notify calls. The first on-demand metadata setup creates the StreamingAnalytics
 * instance and a ContentMetadata.Builder. Ad starts reuse that builder, and endSession or destroy
 * clear both. Every analytics call is skipped while no instance exists.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.player.local.telx.MediaPlayerEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerAdStartEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerCompleteEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerDestroyEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerInitializeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPauseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerPlayEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerReleaseEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerResumeEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekEndEvent
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.player.data.AuthorizationType
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.Session2
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ComscoreTelxSession constructor(private val stringHelper: StringResources) : Session2 {

    /**
     * Null until setContentMetadata sees on-demand content, and again after endSession or destroy;
     * while null, every notify call is a no-op.
     */
    private var analytics: StreamingAnalytics? = null

    /**
     * Kept after building so buildContentMetadata can rebuild content metadata with ad-specific
     * labels.
     */
    private var contentMetadataBuilder: ContentMetadata.Builder? = null

    /**
     * Serialized so that concurrent calls to handle are delivered to the subscriber one at a time.
     */
    private val eventSubject: Subject<Event2> = PublishSubject.create<Event2>().toSerialized()

    private val disposables = CompositeDisposable()

    override fun handle(event: Event2, chain: ContextChain) {
        eventSubject.onNext(event)
    }

    /**
     * Runs after the property initializers above, so eventSubject and disposables already exist.
     * BUFFER keeps every pending event, and concatMapCompletable finishes one action before
     * starting the next.
     */
    init {
        eventSubject.toFlowable(BackpressureStrategy.BUFFER).concatMapCompletable { event ->
            when {
                event is PlayerInitializeEvent ->
                    Completable.fromAction { handleInitialize(event) }
                // When no session exists, a media event first builds metadata and is then
                // dispatched. For example, a PlayerPlayEvent after endSession recreates analytics
                // before onPlayFromPosition runs.
                analytics == null && event is MediaPlayerEvent ->
                    Completable.fromAction { initializeAndDispatch(event) }
                else ->
                    Completable.fromAction { dispatchEventOnly(event) }
            }
        }.subscribe().addTo(disposables)
    }

    private fun handleInitialize(event: Event2) {
        setContentMetadata(event as MediaPlayerEvent)
    }

    private fun initializeAndDispatch(event: Event2) {
        setContentMetadata(event as MediaPlayerEvent)
        dispatchEvent(event)
    }

    private fun dispatchEventOnly(event: Event2) {
        dispatchEvent(event)
    }

    /**
     * Unlike endSession, this does not call notifyEnd. Once disposables is disposed, events still
     * reaching handle are no longer processed.
     */
    override fun destroy() {
        analytics = null
        contentMetadataBuilder = null
        disposables.dispose()
    }

    fun onPlay() {
        analytics?.notifyPlay()
    }

    fun onPause() {
        analytics?.notifyPause()
    }

    fun onEnd() {
        analytics?.notifyEnd()
    }

    fun carryTvFlag(w: MediaPlayerEvent): String = if (isEPlusOrTve(w)) "0" else "1"

    fun onSeekStart() {
        analytics?.notifySeekStart()
    }

    fun buildAdMetadata(event: PlayerAdStartEvent): AdvertisementMetadata {
        val currentPositionMilliseconds = event.currentPositionMillisecondsFunction.invoke().toLong()
        val durationMilliseconds = event.durationMillisecondsFunction.invoke().toLong()
        val advertisementType = getAdvertisementType(currentPositionMilliseconds, durationMilliseconds)

        val builder = AdvertisementMetadata.Builder()
            .mediaType(advertisementType)
            .relatedContentMetadata(buildContentMetadata(advertisementType))
            .clipUrl(event.mediaData?.adStreamUrl ?: "")
            .classifyAsAudioStream(false)

        // With an ad, its id, title and dimensions are used, and its duration times 1000,
        // truncated, becomes the length (15.5 gives 15500). Without an ad, the id is "0" and the
        // length is 0.
        event.adEvent?.ad?.run {
            builder.uniqueId(adId)
                .title(title)
                .length((duration * 1000).toLong())
                .videoDimensions(width, height)
        } ?: run {
            builder.uniqueId("0")
                .length(0)
        }

        return builder.build()
    }

    fun onAdStart(event: PlayerAdStartEvent) {
        // Does nothing while no session exists; otherwise the ad metadata is set before playback
        // restarts from the ad's current position.
        analytics?.run {
            setMetadata(buildAdMetadata(event))
            startFromPosition(
                event.currentPositionMillisecondsFunction.invoke().toLong()
            )
            notifyPlay()
        }
    }

    // 211, 212 and 213 are the comScore pre-roll, mid-roll and post-roll advertisement types
    fun getAdvertisementType(currentPositionMilliSeconds: Long, durationMilliseconds: Long) =
        when {
            // The checks run in this order. With a 60000 ms duration, 3000 gives 211, 57000 gives
            // 213 and 30000 gives 212. With 8000 ms, 4000 gives 211 although it is also past 3000.
            currentPositionMilliSeconds <= 5000 ->
                211
            currentPositionMilliSeconds >= durationMilliseconds - 5000 ->
                213
            else ->
                212
        }

    fun isEPlusOrTve(w: MediaPlayerEvent) = w.authorizationType == AuthorizationType.E_PLUS ||
        w.authorizationType == AuthorizationType.TVE

    /**
     * For example, ("a","b") gives "a/b", ("","b") gives "b", ("a","") gives "a", and two empty
     * strings give "*null". At its call below, the league is passed first.
     */
    fun joinSportLeague(sport: String, league: String): String = when {
        sport.isNotEmpty() && league.isNotEmpty() -> "$sport/$league"
        sport.isEmpty() && league.isNotEmpty() -> league
        sport.isEmpty() && league.isEmpty() -> "*null"
        else -> sport
    }

    /**
     * Maps the ad types to the code stored under ns_st_ct. Any other value, including the default
     * -1 from buildCustomLabels, gives "vc11".
     */
    fun getAdvertisementCode(advertisementType: Int): String = when (advertisementType) {
        211 -> "va11"
        212 -> "va12"
        213 -> "va13"
        else -> "vc11"
    }

    /**
     * Gives "1" only for E_PLUS or TVE content whose live flag is false; a missing trackingData or
     * live value gives "0".
     */
    fun getCompleteEpisodeFlag(w: MediaPlayerEvent) =
        if (isEPlusOrTve(w) && w.mediaData?.trackingData?.live == false) "1" else "0"

    fun buildCustomLabels(advertisementType: Int = -1): Map<String, String> = mapOf(
        "c2" to "COMSCORE_CLIENT_ID",
        "ns_st_pn" to "1", "ns_st_ct" to getAdvertisementCode(advertisementType),
        "ns_st_ti" to "*null", "ns_st_tdt" to "*null", "ns_st_cn" to "1"
    )

    fun onPlayFromPosition(event: PlayerPlayEvent) {
        analytics?.run {
            startFromPosition(event.currentPositionMilliSeconds)
            notifyPlay()
        }
    }

    fun onSeekPlay(event: PlayerResumeEvent) {
        analytics?.run {
            startFromPosition(event.currentPositionMilliSeconds)
            notifyPlay()
        }
    }

    fun buildContentMetadata(advertisementType: Int) = contentMetadataBuilder
        ?.customLabels(buildCustomLabels(advertisementType))
        ?.build()

    /**
     * Ends the comScore session and clears both fields, so the next media event goes through
     * setContentMetadata again.
     */
    fun endSession() {
        analytics?.notifyEnd()
        analytics = null
        contentMetadataBuilder = null
    }

    fun onPlaybackPause() {
        analytics?.notifyPause()
    }

    /**
     * Durations of zero or less give null, which setContentMetadata turns into a length of 0;
     * 90000 becomes "90000" and then 90000 again.
     */
    fun getDurationString(w: MediaPlayerEvent): String? = w.mediaData?.durationMilliseconds?.let { duration ->
        if (duration > 0) duration.toString() else null
    }

    fun setContentMetadata(event: MediaPlayerEvent) {
        // League and sport are read before the type check. Content other than video on demand
        // returns early and leaves any existing session untouched.
        val trackingData = event.mediaData?.trackingData
        val league = trackingData?.leagueName ?: ""
        val sport = trackingData?.sportCode ?: ""
        // Only video on demand is reported
        if (event.authorizationType != AuthorizationType.VIDEO_ON_DEMAND) {
            return
        }
        contentMetadataBuilder = ContentMetadata.Builder()
            .carryTvAdvertisementLoad(carryTvFlag(event) == "1")
            .dictionaryClassificationC3("vod")
            .dictionaryClassificationC4(stringHelper.getString2(com.fentatia.dyna_ui.R.string.app_name))
            .dictionaryClassificationC6(
                joinSportLeague(league, sport)
            )
            .clipUrl(null)
            .classifyAsCompleteEpisode(getCompleteEpisodeFlag(event) == "1")
            .genreName("SPORTS")
            .episodeNumber("*null")
            .episodeTitle(event.mediaData?.title ?: "")
            .uniqueId(event.mediaData?.id ?: "")
            .totalSegments(1)
            .programTitle(event.mediaData?.title ?: "")
            .publisherName("Example Network")
            .episodeSeasonNumber("*null")
            .stationTitle("Example Network")
            .length(getDurationString(event)?.toLong() ?: 0L)
            .customLabels(buildCustomLabels())

        // Reuses an existing instance, so repeated initialize events only update the metadata of
        // the same StreamingAnalytics.
        if (analytics == null) {
            analytics = StreamingAnalytics()
        }
        contentMetadataBuilder?.let { analytics?.setMetadata(it.build()) }
    }

    fun dispatchEvent(event: Event2) {
        // Event types not listed here are ignored, and each branch does nothing while analytics is
        // null, except metadata setup, which can create it.
        when (event) {
            is PlayerInitializeEvent ->
                setContentMetadata(event)
            is PlayerPlayEvent ->
                onPlayFromPosition(event)
            is PlayerPauseEvent ->
                onPlaybackPause()
            is PlayerCompleteEvent, is PlayerDestroyEvent ->
                endSession()
            is PlayerResumeEvent ->
                onSeekPlay(event)
            is PlayerStoppedEvent ->
                onPause()
            is PlayerAdStartEvent ->
                onAdStart(event)
            is PlayerSeekEndEvent ->
                onSeekStart()
            is PlayerReleaseEvent ->
                onPlay()
            is PlayerAdCompleteEvent -> {
                onEnd()
            }
        }
    }
}
