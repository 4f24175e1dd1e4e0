/*
 * Turns ad-playback activity from the player and the ad plugin into QoE events sent to the
 * ExoPlayerAdapter. Subscriptions made at construction route each ad event to a handler. The first
 * rendered frame of an ad period starts an ad: it records an AdQoEData entry in adDatas and fires
 * a presentation-type change, plus a started event. Position discontinuities, failures, errors and
 * activity stops end ads by matching that entry, firing an ended event and removing it. Shared
 * state is the weakly held interstitial controller, the last active asset, the ad manifest, a
 * session-ending error and the user-leave-hint flag; bumpers and slugs never get started or ended
 * events.
 */
package com.fentatia.player.exo.sdk.delegates

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.AdError
import com.fentatia.player.ads.AdQoEData
import com.fentatia.player.ads.MediaPeriodData
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.error.HDMIDisconnectedException
import com.fentatia.player.plugin.BtmpAssetSession
import com.fentatia.player.plugin.BtmpInterstitialController
import com.fentatia.player.plugin.BtmpInterstitialSession
import com.fentatia.player.qoe.QoEDataComposer
import com.fentatia.player.qoe.QoEErrorMapper
import com.fentatia.player.util.PositionDiscontinuity
import com.fentatia.player.util.activity
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.ControllerSessionHub
import com.jalvivik.androidmediaplugin.InterstitialController
import com.jalvivik.androidmediaplugin.data.AssetSubType
import com.jalvivik.androidmediaplugin.data.AssetType
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPlaybackError
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import com.jalvivik.androidmediaplugin.qoe.ads.data.PlaybackExitedCause
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackStartedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent
import com.jalnovo.sdk.internal.media.adapters.exoplayer.ExoPlayerListener
import com.jalnovo.sdk.media.AudioRendition
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import com.jalnovo.sdk.media.qoe.ApplicationContext
import com.jalnovo.sdk.media.qoe.ErrorLevel
import com.jalnovo.sdk.media.qoe.PresentationType
import com.jalnovo.sdk.media.qoe.player.events.NonFatalPlaybackErrorEvent
import com.jalnovo.sdk.media.qoe.player.events.PresentationTypeChangedEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player.DISCONTINUITY_REASON_SEEK
import com.google.android.exoplayer2.Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT
import com.google.android.exoplayer2.source.hls.HlsManifest
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Listens to AdEvents to power QoE.
 *
 * Uses the existing InterstitialControllers for Ad playback / error / session data.
 */
class AdQoEDelegate constructor(
    private val isDeviceTV: Boolean,
    private val qosListener: ExoPlayerListener,
    val events: PlayerEvents,
    val videoPlayer: VideoPlayer,
    val adapter: ExoPlayerAdapter,
    ampProvider: ControllerSessionHub?,
    private val qoeDataComposer: QoEDataComposer = QoEDataComposer(),
    private val qoeErrorMapper: QoEErrorMapper = QoEErrorMapper()
) : ControllerDelegate {

    /**
     * Weak reference to the latest controller from the hub, kept only when it is a
     * BtmpInterstitialController. While it is null or cleared, every lookup through it yields
     * null, so metadata, fallback ended events and first-frame starts are skipped.
     */
    @VisibleForTesting
    internal var interstitialController: WeakReference<BtmpInterstitialController>? = null

    /**
     * Asset session of the ad believed to be playing. onAdChanged sets it, keeping the old value
     * when the lookup fails, and onContentResumed clears it. It feeds ad metadata, pod playhead
     * position, presentation type and the ended event built in onStop.
     */
    var lastActiveAsset: AssetSession? = null

    /**
     * Latest ad HLS manifest, handed to the data composer when building ad video data; cleared
     * when content resumes so the next pod does not reuse it.
     */
    var adManifest: HlsManifest? = null

    /**
     * Set on HDMI disconnection (TV only) and cleared on every playback change. When non-null,
     * onStop reports cause error and attaches error data derived from it.
     */
    var sessionEndingError: BTMPException? = null

    /**
     * Ads that have started and not yet ended. Entries are added only by onAdPlaybackStarted, when
     * both video and audio data exist, and removed only by adPlaybackEnded. An ad with no entry
     * therefore never gets an ended event, and a second end for the same ad finds nothing.
     */
    var adDatas: MutableSet<AdQoEData>

    /**
     * True after onUserLeaveHint until the next resume. playbackExitedCause uses it to tell a user
     * finishing the activity apart from the app being backgrounded.
     */
    var userLeaveHintFired: Boolean = false

    init {
        // Without a hub no streams are subscribed, so this delegate emits no QoE events at all.
        ampProvider?.let { initialize(it) }
        adDatas = mutableSetOf()
    }

    /**
     * Common sink for every ended event. fatal only decides whether attached error data is also
     * reported as a separate non-fatal error. presentationTypeOverride lets callers that already
     * derived a type from controller data use it even when no stored entry exists.
     */
    private fun adPlaybackEnded(
        adPlaybackEndedEvent: AdPlaybackEndedEvent,
        fatal: Boolean = true,
        presentationTypeOverride: PresentationType? = null
    ) {
        // Captured before the entry is removed, so the metadata reflects the position at the
        // moment the ad ended.
        val adPodPlayheadPosition = getAdPodPlayheadPosition()

        // Matched by placement and slot data rather than group and index, because callers such as
        // onAdPlaybackError only have the event's own fields.
        val matchingAdQoEData = adDatas.find {
            it.adPodPlacement == adPlaybackEndedEvent.adPodPlacement && it.adSlotData == adPlaybackEndedEvent.adSlotData
        }

        // Takes the presentationType from the matchingAdQoEData or unknown if we can't find it
        val originalPresentationType = matchingAdQoEData?.let {
            // For example, an entry with LinearAd and a null subtype yields ad; with no entry the
            // type is unknown unless overridden.
            assetPresentationType(it.assetType, it.assetSubType)
        } ?: PresentationType.unknown

        // Uses the presentationTypeOverride if non-null otherwise the derived presentationType
        val presentationType = presentationTypeOverride ?: originalPresentationType

        // Only the non-fatal path turns adErrorData into an error-level
        // NonFatalPlaybackErrorEvent. With fatal left at its default of true, the error data
        // travels only inside the ended event below.
        adPlaybackEndedEvent.adErrorData?.let {
            if (!fatal) {
                NonFatalPlaybackErrorEvent(
                    errorType = qoeErrorMapper.mapAdError(it.errorName),
                    errorLevel = ErrorLevel.error,
                    errorCode = it.errorMessage,
                    applicationContext = ApplicationContext.ad,
                    adMetadata = AdMetadata(
                        adPodPlacement = adPlaybackEndedEvent.adPodPlacement,
                        adPodData = adPlaybackEndedEvent.adPodData,
                        adSlotData = adPlaybackEndedEvent.adSlotData,
                        adPodPlayheadPosition = adPodPlayheadPosition
                    ),
                    presentationType = presentationType
                ).also { event ->
                    Timber.d("adPlaybackEnded nonFatalPlaybackErrorEvent $event")
                }.let {
                    adapter.onNonFatalPlaybackError(it)
                }
            }
        }

        // The entry is removed whether or not an ended event fires. Bumper and slug entries are
        // therefore also cleared here, just silently.
        matchingAdQoEData?.let {
            adDatas.remove(it)
            if (presentationType.shouldFireStartedOrEnded()) {
                Timber.d("onAdPlaybackEnded adPlaybackEndedEvent $adPlaybackEndedEvent")
                adapter.onAdPlaybackEnded(adPlaybackEndedEvent)
            }
        }
    }

    /**
     * True when leaving an ad for content. For example, old group 0 index 1 moving to an unset new
     * group gives true; moving from content into an ad gives false.
     */
    private fun advancedToMainContent(positionDiscontinuity: PositionDiscontinuity) =
        positionDiscontinuity.oldPosition.adGroupIndex != C.INDEX_UNSET && positionDiscontinuity.newPosition.adGroupIndex == C.INDEX_UNSET

    /**
     * True only for a step of exactly one ad within the same group. For example, group 2 index 0
     * to 1 is true, but 0 to 2 or a move into another group is false.
     */
    private fun advancedToNextPodInSession(positionDiscontinuity: PositionDiscontinuity) =
        positionDiscontinuity.oldPosition.adGroupIndex == positionDiscontinuity.newPosition.adGroupIndex &&
            positionDiscontinuity.oldPosition.adIndexInAdGroup + 1 == positionDiscontinuity.newPosition.adIndexInAdGroup

    /**
     * Checked top to bottom. Any Bumper subtype maps to bumper whatever the type, and Slug maps to
     * slug only for LinearAd or InteractiveAd. Ad is returned only when the subtype is null. For
     * example, LinearAd with no subtype gives ad, while a null type with Slug gives unknown.
     */
    private fun assetPresentationType(assetType: AssetType?, assetSubType: AssetSubType?): PresentationType {
        return when {
            assetType == AssetType.LinearAd && assetSubType == AssetSubType.Bumper -> PresentationType.bumper
            assetType == AssetType.LinearAd && assetSubType == AssetSubType.Slug -> PresentationType.slug
            assetType == AssetType.InteractiveAd && assetSubType == AssetSubType.Bumper -> PresentationType.bumper
            assetType == AssetType.InteractiveAd && assetSubType == AssetSubType.Slug -> PresentationType.slug
            assetSubType == AssetSubType.Bumper -> PresentationType.bumper
            (assetType == AssetType.InteractiveAd || assetType == AssetType.LinearAd) && assetSubType == null -> PresentationType.ad
            else -> PresentationType.unknown
        }
    }

    /**
     * Warn-level report for recoverable exceptions during ad playback. Metadata may be null when
     * the controller, active interstitial or last asset is missing. The presentation type comes
     * from lastActiveAsset.
     */
    private fun fireQoENonFatalPlaybackError(throwable: Throwable) {
        adapter.onNonFatalPlaybackError(
            NonFatalPlaybackErrorEvent(
                errorType = qoeErrorMapper.getPlaybackError(throwable),
                errorCode = qoeErrorMapper.getFormattedMessageForNonFatal(throwable),
                errorLevel = ErrorLevel.warn,
                applicationContext = ApplicationContext.ad,
                adMetadata = getAdMetaData(),
                presentationType = getLastPresentationType()
            )
        )
    }

    /**
     * Returns null unless a controller, an active interstitial and a last active asset all exist.
     * The slot data comes from lastActiveAsset, not from the interstitial's current index.
     */
    private fun getAdMetaData() = interstitialController?.get()?.let {
        it.activeInterstitial?.let { inter ->
            lastActiveAsset?.let { activeAsset ->
                val adPodPlacement = (inter as BtmpInterstitialSession).adPodPlacement
                val adPodData = inter.adPodData
                val adSlotData = (activeAsset as BtmpAssetSession).adSlotData
                val adPodPlayheadPosition = getAdPodPlayheadPosition()
                AdMetadata(
                    adPodPlacement = adPodPlacement,
                    adPodData = adPodData,
                    adSlotData = adSlotData,
                    adPodPlayheadPosition = adPodPlayheadPosition
                ).also { Timber.d("getAdMetaData $it") }
            }
        }
    }

    /**
     * Built purely from controller data, so no video, audio, subtitle or error data is present.
     * The cause defaults to playedToEnd, and callers copy the event to change the cause or add
     * error data.
     */
    private fun getAdPlaybackEnded(session: BtmpInterstitialSession, asset: BtmpAssetSession): AdPlaybackEndedEvent {
        return AdPlaybackEndedEvent(
            adPodPlacement = session.adPodPlacement,
            adPodData = session.adPodData,
            adSlotData = asset.adSlotData,
            adVideoData = null,
            adAudioData = null,
            adSubtitleData = null,
            cause = PlaybackExitedCause.playedToEnd,
            adErrorData = null
        ).also {
            Timber.d("QoE adPlaybackEndedEvent $it")
        }
    }

    /**
     * Fallback used when adDatas has no entry. It returns the event with its presentation type, or
     * null when the controller is gone or the group or asset index does not resolve.
     */
    private fun getAdPlaybackEndedWithoutPreviousData(oldGroupIndex: Int, oldIndexInAdGroup: Int): Pair<AdPlaybackEndedEvent, PresentationType>? {
        interstitialController?.get()?.getInterstitial(oldGroupIndex)?.let { interstitialSession ->
            interstitialSession.getAssetSession(oldIndexInAdGroup)?.let { assetSession ->
                val adPlaybackEndedEvent = getAdPlaybackEnded(interstitialSession, assetSession)
                val presentationType = assetPresentationType(assetSession.asset.assetType, assetSession.asset.assetSubType)
                return adPlaybackEndedEvent to presentationType
            }
        }

        return null
    }

    /**
     * Position within the whole pod: the current ad's local position plus the summed durations of
     * slots numbered below the last active asset. For example, earlier slots of 15000 and 20000
     * with adPosition 5000 give 40000, in whatever units adPosition and asset durations share.
     * With no last asset or no active interstitial the prior sum is 0.
     */
    private fun getAdPodPlayheadPosition(): Int {
        val curAdLocalPosition = videoPlayer.adPosition.toInt()

        val priorAdsDuration = lastActiveAsset?.let { lastAsset ->
            val lastAdSlotNumber = (lastAsset as BtmpAssetSession).slotNumber
            interstitialController?.get()?.activeInterstitial?.assetSessions?.filter { assetSession ->
                (assetSession as BtmpAssetSession).slotNumber < lastAdSlotNumber
            }?.sumOf { assetSession ->
                (assetSession as BtmpAssetSession).asset.duration
            }?.toInt()
        } ?: 0

        return curAdLocalPosition + priorAdsDuration
    }

    /**
     * playedToEnd only when the move was not a seek and went either to the next ad of the same
     * group or out to content; everything else counts as user. For example, (1,0) to (1,1) is
     * playedToEnd, but the same move with a seek reason is user.
     */
    private fun getCause(positionDiscontinuity: PositionDiscontinuity): PlaybackExitedCause {
        return if (!isReasonSeek(positionDiscontinuity.reason) &&
            (advancedToNextPodInSession(positionDiscontinuity) || advancedToMainContent(positionDiscontinuity))
        )
            PlaybackExitedCause.playedToEnd else PlaybackExitedCause.user
    }

    /**
     * Uses plain let, so a null asset falls into the else branch and yields unknown, as does any
     * non-Btmp session.
     */
    private fun getLastPresentationType(): PresentationType {
        return lastActiveAsset.let {
            if (it is BtmpAssetSession) {
                assetPresentationType(assetType = it.asset.assetType, assetSubType = it.asset.assetSubType)
            } else {
                PresentationType.unknown
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initialize(ampProvider: ControllerSessionHub) {
        // Each emitted controller replaces the stored reference through
        // onNewInterstitialController.
        events.prepareFlowable(ampProvider.interstitialControllers)
            .subscribe {
                onNewInterstitialController(it)
            }

        // Each ad stream below forwards values to its handler and logs stream errors with Timber.w
        // instead of rethrowing them.
        events.adEvents().onAdPodRequested()
            .subscribe(
                { onAdPodRequested(it) },
                { Timber.w(it) }
            )

        events.adEvents().onAdPodFetched()
            .subscribe(
                { onAdPodFetchedEvent(it) },
                { Timber.w(it) }
            )

        events.adEvents().onAdPlaybackError()
            .subscribe(
                { onAdPlaybackError(it) },
                { Timber.w(it) }
            )

        events.adEvents().onContentResumed()
            .subscribe(
                { onContentResumed() },
                { Timber.w(it) }
            )

        // Every discontinuity tries to end the ad at the old position; new ads start only from
        // first-frame events.
        events.adEvents().onPositionDiscontinuity()
            .subscribe(
                { onAdPositionDiscontinuity(it) },
                { Timber.w(it) }
            )

        events.adEvents().onAdFailed()
            .subscribe(
                { onAdFailed(it) },
                { Timber.w(it) }
            )

        events.adEvents().onBeaconError()
            .subscribe(
                { onBeaconError(it) },
                { Timber.w(it) }
            )

        // Keeps lastActiveAsset in step with the ad index inside the active interstitial.
        events.adEvents().onAdChanged()
            .subscribe {
                onAdChanged(it)
            }

        events.onRecoverablePlaybackException()
            .subscribe(
                { onRecoverablePlaybackException(it) },
                { Timber.w(it) }
            )

        // Entry point for ad starts: a first rendered frame of an ad media period.
        events.adEvents().onRenderedFirstFrame()
            .subscribe(
                { onRenderedFirstFrame(it) },
                { Timber.w(it) }
            )
        events.adEvents().onAdManifest()
            .subscribe(
                { onAdManifest(it) },
                { Timber.w(it) }
            )
        // Only TVs track HDMI. The filter passes false values, meaning disconnected, which mark
        // the session as ending in error.
        if (isDeviceTV) {
            events.onHdmiConnectionChanged().filter { it.not() }
                .subscribe(
                    { onHDMIDisconnected() },
                    { Timber.w(it) }
                )
        }

        // Clears any HDMI error on each playback change so it does not mark the ad exit of a later
        // playback as an error.
        events.onPlaybackChanged().subscribe {
            sessionEndingError = null
        }
    }

    /**
     * Any reason matched here makes getCause report user instead of playedToEnd.
     */
    private fun isReasonSeek(reason: Int): Boolean =
        reason == DISCONTINUITY_REASON_SEEK ||
            reason == DISCONTINUITY_REASON_SEEK_ADJUSTMENT ||
            reason == 3

    /**
     * Always ends with cause playedToEnd. The indices may point to no ad, in which case
     * onAdPlaybackEnded does nothing.
     */
    private fun maybeEndPreviousAd(
        oldGroupIndex: Int,
        oldIndexInAdGroup: Int
    ) {
        onAdPlaybackEnded(oldGroupIndex, oldIndexInAdGroup, PlaybackExitedCause.playedToEnd)
    }

    /**
     * Looks up the asset at the given index in the active interstitial. If the controller,
     * interstitial or asset is missing, the previous value is kept instead of being cleared.
     */
    private fun onAdChanged(adIndexInAdGroup: Int) {
        lastActiveAsset =
            interstitialController?.get()?.activeInterstitial?.let {
                (it as BtmpInterstitialSession).getAssetSession(adIndexInAdGroup)
            } ?: lastActiveAsset
    }

    /**
     * Builds the ended event from controller data with cause error and adServerError data. Bumpers
     * and slugs are skipped entirely, including the error report. Because it is passed as
     * non-fatal, the error event always fires for other types, while the ended event still needs a
     * matching stored entry.
     */
    private fun onAdFailed(adError: AdError) {
        getAdPlaybackEndedWithoutPreviousData(adError.adGroupIndex, adError.adIndexInAdGroup)?.let { adPlaybackEndedEventWithPresentationType ->
            val adPlaybackEndedEvent = adPlaybackEndedEventWithPresentationType.first

            val adErrorData = AdErrorData(
                errorName = AdPlaybackError.adServerError,
                errorMessage = qoeErrorMapper.getFormattedMessage(adError.exception)
            )

            val adPlaybackEndedEventWithError = adPlaybackEndedEvent.copy(
                cause = PlaybackExitedCause.error,
                adErrorData = adErrorData
            )

            val presentationType = adPlaybackEndedEventWithPresentationType.second

            if (presentationType.shouldFireStartedOrEnded()) {
                adPlaybackEnded(adPlaybackEndedEventWithError, fatal = false, presentationTypeOverride = presentationType)
            }
        }
    }

    private fun onAdManifest(hlsManifest: HlsManifest) {
        adManifest = hlsManifest
    }

    /**
     * Ends the ad at an old position with the given cause. A stored entry is preferred because it
     * carries the audio, video and subtitle data captured at start.
     */
    private fun onAdPlaybackEnded(
        oldGroupIndex: Int,
        oldIndexInAdGroup: Int,
        cause: PlaybackExitedCause
    ) {
        val matchingAdQoEData = adDatas.find {
            it.groupIndex == oldGroupIndex && it.indexInGroup == oldIndexInAdGroup
        }

        if (matchingAdQoEData == null) {
            // Unset indices mean the old position was content, for example when moving from
            // content into an ad, so there is nothing to end.
            if (oldGroupIndex != C.INDEX_UNSET && oldIndexInAdGroup != C.INDEX_UNSET) {
                Timber.d("did not find matching adQoEData for old position groupIndex $oldGroupIndex oldIndexInAdGroup $oldIndexInAdGroup trying to get data anyways")
                // The fallback event still reaches adapter.onAdPlaybackEnded only if
                // adPlaybackEnded finds an entry with the same placement and slot data.
                getAdPlaybackEndedWithoutPreviousData(oldGroupIndex, oldIndexInAdGroup)?.let { adPlaybackEndedEventWithPresentationType ->
                    val adPlaybackEndedEvent = adPlaybackEndedEventWithPresentationType.first
                    val presentationType = adPlaybackEndedEventWithPresentationType.second

                    if (presentationType.shouldFireStartedOrEnded()) {
                        adPlaybackEnded(adPlaybackEndedEvent.copy(cause = cause), presentationTypeOverride = presentationType)
                    }
                }
            }
        } else {
            AdPlaybackEndedEvent(
                adPodPlacement = matchingAdQoEData.adPodPlacement,
                adPodData = matchingAdQoEData.adPodData,
                adSlotData = matchingAdQoEData.adSlotData,
                adAudioData = matchingAdQoEData.adAudioData,
                adVideoData = matchingAdQoEData.adVideoData,
                adSubtitleData = matchingAdQoEData.adSubtitleData,
                cause = cause,
                adErrorData = null
            ).also {
                // Presentation type is checked here and passed as the override, so adPlaybackEnded
                // applies the same type.
                val presentationType = presentationType(matchingAdQoEData)

                if (presentationType.shouldFireStartedOrEnded()) {
                    Timber.d("adPlaybackEndedEvent $it")
                    adPlaybackEnded(it, presentationTypeOverride = presentationType)
                }
            }
        }
    }

    /**
     * Error events arrive already shaped as ended events. Passing them as non-fatal reports the
     * error first, then ends the ad if an entry matches; the type comes from that entry or is
     * unknown.
     */
    private fun onAdPlaybackError(adPlaybackEndedEvent: AdPlaybackEndedEvent) {
        Timber.d("onAdPlaybackError adPlaybackEndedEvent $adPlaybackEndedEvent")

        adPlaybackEnded(adPlaybackEndedEvent, fatal = false)
    }

    /**
     * Formats from the first-frame period take priority over the player's current formats. A
     * presentation-type change fires for every ad type, but a started event does not fire for
     * bumpers and slugs. Both video and audio data must be present, or nothing is recorded or
     * sent.
     */
    private fun onAdPlaybackStarted(adQoEData: AdQoEData, videoFormat: Format?, audioFormat: Format?) {
        Timber.d("onAdPlaybackStarted() $adQoEData videoFormat:$videoFormat audioFormat:$audioFormat")
        val adVideoData = qoeDataComposer.getAdVideoData(
            videoFormat = videoFormat ?: videoPlayer.videoFormat,
            manifest = qoeDataComposer.getManifest(adManifest, videoPlayer)
        )

        val adAudioData = qoeDataComposer.getAdAudioData(
            audioFormat = audioFormat ?: videoPlayer.audioFormat
        )
        val subtitleData = qoeDataComposer.getSubtitleData(videoPlayer)
        val adSubtitleData = subtitleData.toAdSubtitleData()

        if (adVideoData != null && adAudioData != null) {
            // The stored copy carries the media data so later ended events built from the entry
            // include it.
            adDatas.add(adQoEData.copy(
                adVideoData = adVideoData,
                adAudioData = adAudioData,
                adSubtitleData = adSubtitleData
            ))
            val playbackStartedEvent =
                AdPlaybackStartedEvent(
                    adPodPlacement = adQoEData.adPodPlacement,
                    adPodData = adQoEData.adPodData,
                    adSlotData = adQoEData.adSlotData,
                    adVideoData = adVideoData,
                    adAudioData = adAudioData,
                    adSubtitleData = adSubtitleData
                )

            val presentationType = presentationType(adQoEData)
            // Peak and video bitrate both take the ad's videoBitrate, and the pod playhead is
            // fixed at 0 here instead of being computed.
            val presentationTypeChangedEvent = PresentationTypeChangedEvent(
                presentationType = presentationType,
                peakBitrate = adVideoData.videoBitrate,
                videoBitrate = adVideoData.videoBitrate,
                audioBitrate = qoeDataComposer.getAdAudioBitrate(audioFormat = audioFormat
                    ?: videoPlayer.audioFormat),
                audioChannels = adAudioData.playlistAudioChannels,
                audioCodec = adAudioData.playlistAudioCodec,
                audioRendition = AudioRendition(adAudioData.playlistAudioName, adAudioData.playlistAudioLanguage),
                subtitleRendition = subtitleData.toSubtitleRendition(),
                subtitlesVisible = subtitleData.visible,
                adMetadata = AdMetadata(
                    adPodPlacement = playbackStartedEvent.adPodPlacement,
                    adPodData = playbackStartedEvent.adPodData,
                    adSlotData = playbackStartedEvent.adSlotData,
                    adPodPlayheadPosition = 0
                )
            )
            Timber.d("onPresentationTypeChanged presentationTypeChangedEvent $presentationTypeChangedEvent")
            adapter.onPresentationTypeChanged(presentationTypeChangedEvent)

            if (presentationType.shouldFireStartedOrEnded()) {
                Timber.d("onAdPlaybackStarted playbackStartedEvent $playbackStartedEvent")
                adapter.onAdPlaybackStarted(playbackStartedEvent)
            }
        } else {
            Timber.w("One of these were missing so QoE onAdPlaybackStarted & onPresentationTypeChanged didn't fire: adVideoData : $adVideoData adAudioData : $adAudioData")
        }
    }

    /**
     * Pass-through to the adapter with no local state change.
     */
    private fun onAdPodFetchedEvent(adPodFetchedEvent: AdPodFetchedEvent) {
        adapter.onAdPodFetched(adPodFetchedEvent)
    }

    /**
     * Pass-through to the adapter with no local state change.
     */
    private fun onAdPodRequested(adPodRequestedEvent: AdPodRequestedEvent) {
        adapter.onAdPodRequested(adPodRequestedEvent)
    }

    /**
     * Only the old position matters here; the new position feeds just the cause.
     */
    private fun onAdPositionDiscontinuity(positionDiscontinuity: PositionDiscontinuity) {
        val oldGroupIndex = positionDiscontinuity.oldPosition.adGroupIndex
        val oldIndexInAdGroup = positionDiscontinuity.oldPosition.adIndexInAdGroup
        val cause = getCause(positionDiscontinuity)

        Timber.d("onAdPositionDiscontinuity $positionDiscontinuity state ${adDatas.joinToString { it.toString() + " " }}")

        onAdPlaybackEnded(oldGroupIndex, oldIndexInAdGroup, cause)
    }

    /**
     * Info-level report with no presentation type. Failures while building or sending are caught
     * and logged rather than reaching the subscriber.
     */
    private fun onBeaconError(data: Pair<AdServerRequest, AdErrorData>) {
        try {
            adapter.onNonFatalPlaybackError(
                NonFatalPlaybackErrorEvent(
                    errorType = qoeErrorMapper.mapAdError(data.second.errorName),
                    errorLevel = ErrorLevel.info,
                    errorCode = data.second.errorMessage,
                    applicationContext = ApplicationContext.ad,
                    adMetadata = getAdMetaData()
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Exception occurred while sending QoE event")
        }
    }

    /**
     * Marks the return to content as presentation type main, using the player's current formats.
     * Peak bitrate comes from videoBitrate and video bitrate from videoAverageBitrate, with the
     * composer's default when null. An audio rendition is sent only when a playlist audio name
     * exists.
     */
    private fun onContentResumed() {
        val adAudioData = qoeDataComposer.getAdAudioData(videoPlayer.audioFormat)
        val rendition = adAudioData?.playlistAudioName?.let { name ->
            val language = adAudioData.playlistAudioLanguage
            AudioRendition(name = name, language = language)
        }

        val adVideoData = qoeDataComposer.getAdVideoData(videoPlayer)

        val subtitleData = qoeDataComposer.getSubtitleData(videoPlayer)

        PresentationTypeChangedEvent(
            presentationType = PresentationType.main,
            peakBitrate = qoeDataComposer.longValueOrDefault(adVideoData?.videoBitrate),
            videoBitrate = qoeDataComposer.longValueOrDefault(adVideoData?.videoAverageBitrate),
            audioBitrate = qoeDataComposer.getAdAudioBitrate(videoPlayer.audioFormat),
            audioChannels = adAudioData?.playlistAudioChannels,
            audioCodec = adAudioData?.playlistAudioCodec,
            audioRendition = rendition,
            subtitleRendition = subtitleData.toSubtitleRendition(),
            subtitlesVisible = subtitleData.visible
        ).also { event ->
            Timber.d("QoE onContentResumed presentationTypeChangedEvent $event")
            adapter.onPresentationTypeChanged(event)
        }

        // Clearing both keeps the next pod from inheriting this pod's asset or manifest.
        lastActiveAsset = null
        adManifest = null
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onHDMIDisconnected() {
        // Only records the error; it is reported when onStop builds the ended event.
        sessionEndingError = qoeErrorMapper.getBTMPException(HDMIDisconnectedException())
    }

    /**
     * The type check runs on the referent at arrival time. A non-Btmp controller is logged and
     * ignored, leaving any earlier reference in place.
     */
    private fun onNewInterstitialController(
        interstitialController: WeakReference<InterstitialController>
    ) {
        Timber.d("onNewInterstitialController()")

        if (interstitialController.get() is BtmpInterstitialController) {
            this.interstitialController = interstitialController as WeakReference<BtmpInterstitialController>
        } else {
            Timber.e("OnNewInterstitialController received an instance of Interstitial controller thats not a BTMPInterstitialController")
        }
    }

    /**
     * Reports only while the player says an ad is playing. Exceptions from building or sending are
     * logged.
     */
    private fun onRecoverablePlaybackException(throwable: Throwable) {
        try {
            if (videoPlayer.isPlayingAd) {
                fireQoENonFatalPlaybackError(throwable)
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception occurred while sending QoE event")
        }
    }

    /**
     * Starts ad QoE for the period whose first frame rendered, once its interstitial and asset
     * both resolve through the controller. For example, group 1 index 2 first ends (1,1) as
     * playedToEnd, then records and starts (1,2).
     */
    private fun onRenderedFirstFrame(mediaPeriodHolder: MediaPeriodData) {
        val adGroupIndex = mediaPeriodHolder.adGroupIndex
        val adIndexInAdGroup = mediaPeriodHolder.adIndexInAdGroup

        interstitialController?.get()?.let { controller ->
            controller.getInterstitial(adGroupIndex)
                .let { interstitial ->
                    Timber.d("onMediaPeriodChange for groupIndex $adGroupIndex interstitial $interstitial")
                    if (interstitial != null) {
                        interstitial.getAssetSession(adIndexInAdGroup)
                            .let { asset ->
                                Timber.d("onMediaPeriodChange for adIndexInAdGroup $adIndexInAdGroup btmpAssetSession $asset")
                                // For the first ad of a group the previous index is -1, the value
                                // of C.INDEX_UNSET, so the end call below finds no fallback. An ad
                                // already ended by a discontinuity has no entry left, so it is not
                                // ended twice.
                                if (asset != null) {
                                    // End the previous ad of this group as played to end before starting this one
                                    maybeEndPreviousAd(adGroupIndex, adIndexInAdGroup - 1)
                                    onAdPlaybackStarted(
                                        adQoEData = AdQoEData(
                                            groupIndex = adGroupIndex,
                                            indexInGroup = adIndexInAdGroup,
                                            assetType = asset.asset.assetType,
                                            assetSubType = asset.asset.assetSubType,
                                            adPodPlacement = interstitial.adPodPlacement,
                                            adPodData = interstitial.adPodData,
                                            adSlotData = asset.adSlotData
                                        ),
                                        videoFormat = mediaPeriodHolder.videoFormat,
                                        audioFormat = mediaPeriodHolder.audioFormat
                                    )
                                }
                            }
                    }
                }
        }
    }

    /**
     * A stored session error wins. Otherwise a finishing activity without a leave hint, such as on
     * back press, counts as user, and any other stop counts as applicationBackground.
     */
    private fun playbackExitedCause(activity: Activity) = when {
        sessionEndingError != null ->
            PlaybackExitedCause.error
        activity.isFinishing && !userLeaveHintFired ->
            PlaybackExitedCause.user
        else ->
            PlaybackExitedCause.applicationBackground
    }

    private fun presentationType(adQoEData: AdQoEData) = assetPresentationType(adQoEData.assetType, adQoEData.assetSubType)

    /**
     * Unknown, ad and main all pass; only bumper and slug are suppressed.
     */
    private fun PresentationType.shouldFireStartedOrEnded(): Boolean = this != PresentationType.bumper && this != PresentationType.slug

    override fun observe(
        owner: LifecycleOwner,
        playerView: PlayerView,
        parameters: PlayerViewParameters
    ) {
        // Lifecycle stops are routed to onStop(Activity) only when an activity can be resolved
        // from the player view.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                activity(playerView)?.let {
                    this@AdQoEDelegate.onStop(it)
                }
            }
        })
    }

    override fun onActivityFinish() = super.onActivityFinish()
    override fun onBackPressed() = super.onBackPressed()
    override fun onLifecycleDestroy() = super.onLifecycleDestroy()
    override fun onLifecyclePause() = super.onLifecyclePause()
    /**
     * Resetting here keeps a leave hint from an earlier backgrounding from turning a later finish
     * into applicationBackground.
     */
    override fun onLifecycleResume() { this.userLeaveHintFired = false }
    override fun onLifecycleStart() = super.onLifecycleStart()
    override fun onLifecycleStop() = super.onLifecycleStop()

    @VisibleForTesting
    @Suppress("VisibleForTests")
    fun onStop(activity: Activity) {
        // Configuration changes such as rotation stop the activity without leaving the ad, so no
        // ended event is sent.
        if (activity.isChangingConfigurations) return

        // Needs both an active interstitial and lastActiveAsset. The event comes from controller
        // data, so it carries no media data.
        interstitialController?.get()?.activeInterstitial?.let {
            Timber.d("onLifecycleStop activeInterstitial $it")
            val activeInterstitialSession = it as BtmpInterstitialSession

            lastActiveAsset?.let { activeAsset ->
                val btmpActiveAsset = activeAsset as BtmpAssetSession
                val cause = playbackExitedCause(activity)
                var adPlaybackEndedEvent = getAdPlaybackEnded(activeInterstitialSession, btmpActiveAsset).copy(cause = cause)
                val endingError = sessionEndingError
                if (endingError != null) {
                    adPlaybackEndedEvent = adPlaybackEndedEvent.copy(
                        adErrorData = AdErrorData(qoeErrorMapper.getAdPlaybackError(endingError), qoeErrorMapper.getFormattedMessage(endingError))
                    )
                }

                Timber.d("onLifecycleStop cause $cause adPlaybackEndedEvent $adPlaybackEndedEvent")
                if (assetPresentationType(btmpActiveAsset.asset.assetType, btmpActiveAsset.asset.assetSubType).shouldFireStartedOrEnded()) {
                    // Sent with the default fatal flag, so error data from sessionEndingError
                    // stays inside the ended event, which fires only if a stored entry matches
                    // placement and slot.
                    adPlaybackEnded(adPlaybackEndedEvent)
                }
            }
        }
    }

    /**
     * Marks the next activity finish as a leave-hint exit until the lifecycle resumes.
     */
    override fun onUserLeaveHint() {
        userLeaveHintFired = true
    }
}
