/*
 * Forwards ad-loader lifecycle calls and HLS manifest updates into a shared playback state, a
 * date-range store and a play state machine. start records the ads id and clears stored date
 * ranges only when that id is new, while release clears all three. onManifest sends ad manifests
 * to adEvents, and feeds content playlists' duration, start time and tags into the playback state
 * and date ranges before the state machine hears of main content. The overloads taking
 * AdsMediaSource, along with setPlayer and setSupportedContentTypes, have empty bodies.
 */
package com.fentatia.player.ads

import com.fentatia.player.daterange.HlsDateRangeParser
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.io.IOException

import timber.log.Timber

class BtmpAdsLoader(
    dateRangeParser: HlsDateRangeParser,
    private val exoPlaybackState: ExoPlaybackState,
    private val playStateMachine: PlayStateMachine,
    private val adEvents: AdEvents,
    private val btmpDateRangeData: BtmpDateRangeData = BtmpDateRangeData(dateRangeParser)
) {

    fun start(
        adsMediaSource: ExoAdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener
    ) {
        Timber.tag(BtmpAdsManager.TAG).d("start()")
        val newAds = exoPlaybackState.setAdsId(adsId)
        // Date ranges from an earlier ads id are dropped only when setAdsId returns true, so
        // starting again with the same id keeps them.
        if (newAds) {
            btmpDateRangeData.clear()
        }
        playStateMachine.start(eventListener, newAds)
    }

    fun stop(adsMediaSource: ExoAdsMediaSource, eventListener: AdsLoader.EventListener) {
        Timber.tag(BtmpAdsManager.TAG).d("stop()")
        playStateMachine.stop()
    }

    fun release() {
        Timber.tag(BtmpAdsManager.TAG).d("release()")
        playStateMachine.release()
        btmpDateRangeData.clear()
        exoPlaybackState.reset()
    }

    fun onManifest(mediaPeriodId: MediaSource.MediaPeriodId, hlsManifest: HlsManifest) {
        // The state machine is told of every manifest before the ad or content branch is chosen.
        playStateMachine.manifest()
        Timber.tag(BtmpAdsManager.TAG).i("onMediaPlaylist() " + mediaPeriodId.debugLog())
        if (mediaPeriodId.isAd()) {
            adEvents.adManifest(hlsManifest)
        } else {
            hlsManifest.mediaPlaylist.run {
                exoPlaybackState.withContentDurationUs(durationUs)
                // Ranges accumulate across playlist refreshes, and the whole store is emitted
                // after each content playlist.
                btmpDateRangeData.add(startTimeUs, tags)
                adEvents.dateRangesRetrieved(btmpDateRangeData.toPair())
                Timber.tag(BtmpAdsManager.TAG).d("playlistType:$playlistType")
                // mainContent comes last, after the content duration and date ranges are recorded.
                playStateMachine.mainContent()
            }
        }
    }

    fun handlePrepareComplete(adsMediaSource: ExoAdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {
        Timber.tag(BtmpAdsManager.TAG).d("handlePrepareComplete() adGroupIndex:$adGroupIndex adIndexInAdGroup:$adIndexInAdGroup")
    }

    fun handlePrepareError(adsMediaSource: ExoAdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {
        Timber.tag(BtmpAdsManager.TAG).w("handlePrepareError() adGroupIndex:$adGroupIndex adIndexInAdGroup:$adIndexInAdGroup - ${exception.message}")
        // Only an HttpDataSourceException carries a URI, so any other exception logs null here.
        Timber.tag(BtmpAdsManager.TAG).e("Failed URI: ${(exception as? HttpDataSource.HttpDataSourceException)?.dataSpec?.uri}")
        // The failing ad's group and index are set first so that failed applies to that ad.
        playStateMachine.adContent(adGroupIndex, adIndexInAdGroup)
        playStateMachine.failed(exception)
    }

    fun setPlayer(player: Player) {
    }

    fun setSupportedContentTypes(vararg contentTypes: Int) {
    }

    /**
     * Only the ExoAdsMediaSource overloads above act, and these AdsMediaSource versions do
     * nothing.
     */
    fun start(adsMediaSource: AdsMediaSource, adTagDataSpec: DataSpec, adsId: Any, adViewProvider: AdViewProvider, eventListener: AdsLoader.EventListener) {
    }

    fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {
    }

    fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {
    }

    fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {
    }
}
