package com.fentatia.player.plugin

import com.fentatia.player.ads.AdEvents
import com.fentatia.player.ads.ExoPlaybackState
import com.jalvivik.androidmediaplugin.Asset
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.Interstitial
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.data.AssetType
import com.jalvivik.androidmediaplugin.data.InterstitialTimelineManager
import com.jalvivik.androidmediaplugin.data.InterstitialType
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent
import timber.log.Timber

class BtmpInterstitialSession(
    override val interstitial: Interstitial,
    private val adEvents: AdEvents,
    private val exoPlaybackState: ExoPlaybackState,
) : InterstitialSession() {

    /**
     * Setting the same value again does nothing. When the value changes, onEnabledChanged runs
     * before the field is assigned, so code reacting to it still reads the old isEnabled.
     */
    override var isEnabled = false
        set(value) {
            if (field != value) {
                onEnabledChanged(value)
            }
            field = value
        }

    private var adPodFetchedEvent: AdPodFetchedEvent? = null

    override var areAssetsReady: Boolean = false

    override var assetSessions: List<AssetSession>? = null

    var maxDurationMs = 0L
        internal set

    var resumePositionMs = 0L
        private set

    /**
     * Only LinearAd assets count toward the pod duration. For example, linear ads of 15000 and
     * 30000 ms plus one non-linear asset give 45000. With no sessions it returns 0.
     */
    private fun getPodDurationMs(): Long = assetSessions?.sumOf { if (it.asset.type == AssetType.LinearAd) it.asset.durationMs else 0L } ?: 0L

    private fun getPodPosition(): PodPosition = when (interstitial.type) {
        InterstitialType.Preroll -> PodPosition.preroll
        InterstitialType.Postroll -> PodPosition.postroll
        InterstitialType.Midroll -> PodPosition.midroll
    }

    private fun onEnabledChanged(isEnabled: Boolean) {
        Timber.d("onEnabledChanged() isEnabled:$isEnabled")
        isEnabledChanged.onNext(Unit)
        if (isEnabled) {
            setupAdGroup(groupIndex, interstitial.startMs)
        } else {
            skipInterstitial()
        }
    }

    private fun setAssetsReady(isReady: Boolean) {
        Timber.d("setAssetsReady() isReady:$isReady")
        areAssetsReady = isReady
    }

    private fun setupAdGroup(index: Int, groupTimeMs: Long) {
        exoPlaybackState.createAdGroupForIndex(index, groupTimeMs)
    }

    fun cancel() {
        canceled.onNext(Unit)
    }

    override fun clearAssets() {
        Timber.d("clearAssets()")
        setAssetsReady(isReady = false)
        assetSessions = null
        adPodFetchedEvent = null
    }

    fun end() {
        ended.onNext(Unit)
    }

    override fun endAt(maxDurationMs: Long, resumePositionMs: Long) {
        Timber.d("endAt() maxDurationMs:$maxDurationMs")
        this.maxDurationMs = maxDurationMs
        setResumePosition(resumePositionMs)
    }

    fun getAdPodData(): AdPodData = adPodFetchedEvent?.adPodData ?: AdPodData.Empty

    /**
     * With no fetch event yet, the placement is built from the interstitial's type and index.
     */
    fun getAdPodPlacement(): AdPodPlacement = adPodFetchedEvent?.adPodPlacement ?: AdPodPlacement(getPodPosition(), interstitial.index)

    fun getAssetSession(index: Int): BtmpAssetSession? {
        Timber.d("getAssetSession index $index assetSessions ${assetSessions?.joinToString { "${it.asset.index} " } ?: "no sessions"}")
        assetSessions?.let { Timber.d("QoE assetSessions ${it.joinToString { "${it.asset.index} " }}") } ?: Timber.d("QoE no assetSessions")
        // Returns null when no session has that asset index, or when the match is not a
        // BtmpAssetSession.
        return assetSessions?.find { it.asset.index == index } as? BtmpAssetSession
    }

    private fun isPreroll(): Boolean = interstitial.type == InterstitialType.Preroll

    override fun notifyAssetsError(adPlaybackEndedEvent: AdPlaybackEndedEvent) {
        Timber.w("notifyAssetsError() areAssetsReady:$areAssetsReady $interstitial $adPlaybackEndedEvent")
        adEvents.adPlaybackError(adPlaybackEndedEvent)
        // Only a failure before the assets are ready skips the group and reports a fetch error.
        // Later failures are only reported as playback errors.
        if (!areAssetsReady) {
            skipInterstitial(prepareForBeaconing = true)
            adEvents.fetchAssetsError(resumePositionMs = resumePositionMs)
        }
    }

    override fun notifyAssetsReady(assets: List<Asset>, adPodFetchedEvent: AdPodFetchedEvent): List<AssetSession> {
        Timber.d("notifyAssetsReady() groupIndex:$groupIndex $assets adPodFetchedEvent:$adPodFetchedEvent")
        val assetSessions: List<AssetSession> =
            if (assets.isNotEmpty()) {
                if (isPreroll()) {
                    adEvents.resolvingPreroll()
                }
                // The assets are handed to the player state before the sessions are stored, so the
                // group has assets when assetsReady fires.
                exoPlaybackState.setAssets(groupIndex, assets.toBtmpAdAssets())
                assets.map { BtmpAssetSession(groupIndex, it) }.also {
                    // This must be assigned before maxTimeChanged, because getPodDurationMs reads
                    // this field.
                    this.assetSessions = it
                    adEvents.maxTimeChanged(getPodDurationMs())
                    adEvents.assetsReady(assetSessionList = it)
                }
            }
            else {
                // An empty pod skips the group with beaconing but still counts as ready below.
                skipInterstitial(prepareForBeaconing = true)
                emptyList()
            }
        setAssetsReady(isReady = true)
        adPodFetchedEvent?.let {
            adEvents.adPodFetched(adPodFetchedEvent = it)
        }
        // Always overwritten, so a null event clears the one stored from an earlier fetch.
        this.adPodFetchedEvent = adPodFetchedEvent
        return assetSessions
    }

    override fun notifyBeginResolve(adPodRequestedEvent: AdPodRequestedEvent) {
        Timber.d("notifyBeginResolve QoE adPodRequestedEvent $adPodRequestedEvent")
        adEvents.adPodRequested(adPodRequestedEvent = adPodRequestedEvent)
    }

    fun reset() {
        Timber.d("reset()")
        // Only the max duration is cleared. resumePositionMs keeps its value.
        maxDurationMs = 0L
    }

    override fun setResumePosition(resumePositionMs: Long) {
        Timber.d("setResumePosition() resumePositionMs:$resumePositionMs")
        this.resumePositionMs = resumePositionMs
        // Listeners get this session after the new position is stored.
        resumePositionChanged.accept(this)
    }

    fun skipInterstitial(prepareForBeaconing: Boolean = false) {
        Timber.d("skipInterstitial() prepareForBeaconing:$prepareForBeaconing")
        // The group is always skipped in the player state. The skipped event is emitted only when
        // beaconing is requested.
        if (prepareForBeaconing) {
            adEvents.adGroupSkipped(groupIndex)
        }
        exoPlaybackState.skipAdGroup(groupIndex)
    }

    fun start(timelineManager: InterstitialTimelineManager = StubInterstitialTimelineManager) {
        started.onNext(timelineManager)
    }

    override fun toString(): String = interstitial.toString()
}
