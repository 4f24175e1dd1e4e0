/*
 * Keeps one AdPlaybackState, replacing it through each with* call and pushing the result to
 * eventListener. setAdsId must run first: until then the state is NONE, and setAssets only logs an
 * error. createAdGroupForIndex, withContentDurationUs and reset change the state without notifying
 * anyone, so callers use publishAdPlaybackState to push those changes. A new ads id also clears
 * the shared AssetIndexMap.
 */
package com.fentatia.player.ads

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.util.Util
import javax.inject.Provider
import kotlin.math.max
import timber.log.Timber

class ExoPlaybackState(
    private val playerProvider: Provider<out Player?>,
    private val assetIndexMap: AssetIndexMap
) {

    var eventListener: AdsLoader.EventListener? = null
    private var adPlaybackState: AdPlaybackState = AdPlaybackState.NONE

    /**
     * Returns true only when the id differs. Passing the same id again keeps the current groups
     * and assets.
     */
    fun setAdsId(adsId: Any): Boolean {
        var needsPrepare = false
        if (adPlaybackState.adsId != adsId) {
            assetIndexMap.clear()
            adPlaybackState = AdPlaybackState(adsId)
            needsPrepare = true
        }
        return needsPrepare
    }

    fun onAdPlayed(adGroupIndex: Int, adIndexInAdGroup: Int) {
        Timber.tag("BtmpAds").v("onAdPlayed()")
        // If withPlayedAd throws IllegalArgumentException, the call is logged and the state stays
        // unchanged. The other mutators have no such catch.
        try {
            adPlaybackState = adPlaybackState.withPlayedAd(adGroupIndex, adIndexInAdGroup)
            onAdPlaybackStateChange(adPlaybackState)
        } catch (e: IllegalArgumentException) {
            Timber.tag("BtmpAds")
                .w("Exception caught during adPlaybackState.withPlayedAd($adGroupIndex, $adIndexInAdGroup)")
        }
    }

    fun adError(adGroupIndex: Int, adIndexInAdGroup: Int) {
        Timber.tag("BtmpAds").d("adError() adGroupIndex:$adGroupIndex adIndexInAdGroup:$adIndexInAdGroup")
        adPlaybackState = adPlaybackState.withAdLoadError(adGroupIndex, adIndexInAdGroup)
        onAdPlaybackStateChange(adPlaybackState)
    }

    fun skipAdGroup(adGroupIndex: Int) {
        Timber.tag("BtmpAds").d("skipAdGroup() adGroupIndex:$adGroupIndex")
        adPlaybackState = adPlaybackState.withSkippedAdGroup(adGroupIndex)
        onAdPlaybackStateChange(adPlaybackState)
    }

    fun skipAd(adGroupIndex: Int, adIndexInAdGroup: Int) {
        Timber.tag("BtmpAds").d("skipAd() adGroupIndex:$adGroupIndex adIndexInAdGroup:$adIndexInAdGroup")

        adPlaybackState = adPlaybackState.withSkippedAd(adGroupIndex, adIndexInAdGroup)
        onAdPlaybackStateChange(adPlaybackState)
    }

    fun setAssets(adGroupIndex: Int, assets: List<BtmpAdAsset>) {
        Timber.tag("BtmpAds").d("addAssets groupIndex:$adGroupIndex - size:${assets.size}")
        // Assets are stored in the map even when the state is NONE and no playback state gets
        // updated.
        assetIndexMap.addAll(adGroupIndex, assets)

        when {
            adPlaybackState == AdPlaybackState.NONE -> {
                // No ad playback state has been set up yet
                Timber.tag("BtmpAds").e("Updated assets before media started")
            }
            assets.isNotEmpty() -> {
                val adGroupAssetCount = adPlaybackState.getAdGroup(adGroupIndex).count
                val assetCount = assets.size
                // The group never shrinks. For example, a group of 2 ads given 3 assets grows to
                // 3, while a group of 4 given 3 stays at 4.
                val adCount = max(adGroupAssetCount, assetCount)
                adPlaybackState = adPlaybackState.withAdCount(adGroupIndex, adCount)
                for (asset in assets) {
                    // Each URI goes to the asset's own index.
                    adPlaybackState = adPlaybackState.withAvailableAdUri(adGroupIndex, asset.index, asset.uri)
                }
                // Working on a copy leaves the array held by the previous state untouched.
                val durationsValue = adPlaybackState.getAdGroup(adGroupIndex).durationsUs.copyOf()
                for (asset in assets) {
                    // Each duration goes to the asset's own index; other ads keep theirs.
                    // For example, 15000 ms becomes 15_000_000 us.
                    durationsValue[asset.index] = Util.msToUs(asset.durationMs)
                }
                adPlaybackState = adPlaybackState.withAdDurationsUs(adGroupIndex, *durationsValue)
                onAdPlaybackStateChange(adPlaybackState)
            }
            else -> {
                Timber.tag("BtmpAds").w("no assets")
            }
        }
    }

    fun createAdGroupForIndex(adGroupIndex: Int, adGroupTimeMS: Long) {
        Timber.tag("BtmpAds").d("createAdGroupForIndex groupIndex:$adGroupIndex @$adGroupTimeMS")
        // Inserts the group at this index with its time in microseconds and sends no notification.
        adPlaybackState = adPlaybackState.withNewAdGroup(adGroupIndex, Util.msToUs(adGroupTimeMS))
    }

    fun publishAdPlaybackState() {
        Timber.tag("BtmpAds").d("publishAdPlaybackState() $adPlaybackState")
        this.onAdPlaybackStateChange(adPlaybackState)

    }

    /**
     * Any exception, such as an out-of-range index, is logged and returned as null.
     */
    fun getAdGroup(adGroupIndex: Int): AdPlaybackState.AdGroup? =
        tryCatch { adPlaybackState.getAdGroup(adGroupIndex) }

    fun reset() {
        // The asset map is not cleared here. Because NONE has no ads id, the next setAdsId with
        // any id reports that prepare is needed.
        adPlaybackState = AdPlaybackState.NONE
    }

    fun setResumeOffset(adGroupIndex: Int, contentResumeOffsetMs: Long) {
        Timber.tag("BtmpAds").d("setResumeOffset() adGroupIndex:$adGroupIndex contentResumeOffsetMs:$contentResumeOffsetMs")
        adPlaybackState = adPlaybackState.withContentResumeOffsetUs(
            adGroupIndex,
            Util.msToUs(contentResumeOffsetMs)
        )
        onAdPlaybackStateChange(adPlaybackState)
    }

    fun resetAdGroup(adGroupIndex: Int, startPositionMs: Long) {
        Timber.tag("BtmpAds").d("resetAdGroup() adGroupIndex:$adGroupIndex")
        // For example, with the player at 30_000 ms, a start of 45_000 resets the group, while
        // 20_000 is ignored. If no player is available, the playhead counts as -1, so any start of
        // 0 or more resets.
        if(isAfterCurrentPlayhead(startPositionMs)) {
            adPlaybackState = adPlaybackState.withResetAdGroup(adGroupIndex)
            onAdPlaybackStateChange(adPlaybackState)
        } else {
            Timber.tag("BtmpAds").w("Reset adgroup ignored as current play position is BEFORE startPositionMs:$startPositionMs")
        }
    }

    private fun isAfterCurrentPlayhead(startPositionMs: Long): Boolean =
        startPositionMs > (playerProvider.get()?.currentPosition ?: -1) // check player just in case


    fun withContentDurationUs(durationUs: Long) {
        adPlaybackState = adPlaybackState.withContentDurationUs(durationUs)
        // Listeners are not notified of this update.
    }

    /**
     * This is the only path to eventListener and does nothing while no listener is set.
     */
    internal fun onAdPlaybackStateChange(updatedAdPlaybackState: AdPlaybackState) {
        Timber.tag("BtmpAds").d("onAdPlaybackStateChange() $updatedAdPlaybackState")
        eventListener?.onAdPlaybackState(adPlaybackState)
    }

    /**
     * Only Exception subclasses are caught; Errors still propagate.
     */
    private fun <T> tryCatch(action: () -> T?): T? {
        return try {
            action()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
