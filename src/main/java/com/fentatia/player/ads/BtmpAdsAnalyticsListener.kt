package com.fentatia.player.ads

import com.fentatia.player.PlayerEvents
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import java.io.IOException
import javax.inject.Provider
import timber.log.Timber

/**
 * Watches the player's loads for ads: an ad that fails to load puts the play state machine on that
 * ad and fails it, as [BtmpAdsLoader.handlePrepareError] does for an ad that fails to prepare.
 */
class BtmpAdsAnalyticsListener(
    val playStateMachine: PlayStateMachine,
    val assetIndexMap: AssetIndexMap,
    val events: PlayerEvents,
    val playerProvider: Provider<Player>
) : AnalyticsListener {

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val mediaPeriodId = eventTime.mediaPeriodId ?: return
        if (!mediaPeriodId.isAd || wasCanceled) return
        Timber.tag("BtmpAds").w("onLoadError() ${mediaPeriodId.debugLog()} - ${error.message}")
        playStateMachine.adContent(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup)
        playStateMachine.failed(error)
    }
}
