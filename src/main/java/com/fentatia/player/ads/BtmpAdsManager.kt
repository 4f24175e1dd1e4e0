/*
 * Builds the ad components around one shared AssetIndexMap, ExoPlaybackState and PlayStateMachine,
 * so the loader and both listeners read and change the same state. On construction it subscribes
 * to two ad event streams. A resolving pre-roll event puts the state machine into loading ad pod
 * 0, and a suppressed ad error marks it failed.
 */
package com.fentatia.player.ads

import android.annotation.SuppressLint

import com.fentatia.player.PlayerEvents
import com.fentatia.player.daterange.HlsDateRangeParser
import com.google.android.exoplayer2.Player

import javax.inject.Provider

import timber.log.Timber

class BtmpAdsManager(
    dateRangeParser: HlsDateRangeParser,
    playerProvider: Provider<Player>,
    private val events: PlayerEvents,
    adEvents: AdEvents = events.adEvents(),
    val adMetadataProvider: AdMetadataProvider = AdMetadataProvider()
) {

    /**
     * Declaration order matters: each component takes the ones declared above it, and Kotlin runs
     * these initializers before the init block.
     */
    val assetIndexMap = AssetIndexMap()
    val exoPlaybackState = ExoPlaybackState(playerProvider, assetIndexMap)
    val playStateMachine: PlayStateMachine = PlayStateMachine(playerProvider, exoPlaybackState, events)
    val adsLoader: BtmpAdsLoader = BtmpAdsLoader(dateRangeParser, exoPlaybackState, playStateMachine, adEvents)
    val analyticsListener = BtmpAdsAnalyticsListener(playStateMachine, assetIndexMap, events, playerProvider)
    val playerListener = BtmpAdsPlayerListener(playStateMachine, assetIndexMap, playerProvider, adEvents)

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.adEvents().onSuppressErrorWhenPlayingAd().subscribe {
            onSuppressErrorWhenPlayingAd(it)
        }
        events.adEvents().onResolvingPreRoll().subscribe {
            onResolvingPreRoll()
        }
    }

    private fun onResolvingPreRoll() {
        Timber.tag(TAG).i("onResolvingPreRoll() setting state to loadingAdPod")
        // A pre-roll is always pod index 0.
        playStateMachine.loadingAdPod(0)
    }

    fun onSuppressErrorWhenPlayingAd(throwable: Throwable) {
        Timber.tag(TAG).e("an error occurred while playing/loading an ad")
        playStateMachine.failed(throwable)
    }

    /**
     * adsLoader.release repeats the state machine release and playback reset, and also clears the
     * stored date ranges.
     */
    fun release() {
        exoPlaybackState.reset()
        playStateMachine.release()
        adsLoader.release()
    }

    companion object {
        /**
         * Shared log tag, also used by BtmpAdsLoader.
         */
        const val TAG = "BtmpAds"
    }

}
