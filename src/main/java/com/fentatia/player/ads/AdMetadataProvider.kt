/*
 * Builds ad metadata and a presentation type for QoE reporting from a media item whose tag holds a
 * pair of numeric indices. The indices pick an interstitial and then an asset session inside it,
 * and pod placement, pod data and slot data are read from those two objects. If the controller is
 * gone, the tag is not a pair, or any part is null, an error is logged and placeholder metadata
 * with an unknown type is returned.
 */
package com.fentatia.player.ads

import com.fentatia.player.plugin.BtmpInterstitialController
import com.jalvivik.androidmediaplugin.Asset
import com.jalvivik.androidmediaplugin.isLinearAdBumper
import com.jalvivik.androidmediaplugin.isLinearAdSlug
import com.jalvivik.androidmediaplugin.isPlainLinearAd
import com.jalvivik.androidmediaplugin.data.AssetType
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition
import com.jalnovo.sdk.media.qoe.PresentationType
import com.google.android.exoplayer2.MediaItem
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * The controller is held weakly and is a var, so it can be swapped; once it is cleared or
 * collected, every lookup falls through to the placeholder result.
 */
class AdMetadataProvider(
    var interstitialController: WeakReference<BtmpInterstitialController>? = null,
) {

    fun getAdData(mediaItem: MediaItem): Pair<AdMetadata, PresentationType> {
        // The tag is read as Pair(interstitialIndex, assetIndex); for example, (2, 0) picks
        // interstitial 2 and its first asset session.
        val adIndices = mediaItem.localConfiguration?.tag
        Timber.d("getAdData (for QoE) MediaItem tag data: $adIndices has interstitialController: ${interstitialController != null}")
        val adMetadataAndType = interstitialController?.let { icRef ->
            val interstitialController = icRef.get()
            if (interstitialController != null && adIndices is Pair<*, *>) {
                val interstitialIndex = (adIndices.first as Number).toInt()
                val assetIndex = (adIndices.second as Number).toInt()
                val interstitial = interstitialController.getInterstitial(interstitialIndex)
                val assetSession = interstitial?.getAssetSession(assetIndex)
                Timber.d("QoE assetSession ${assetSession ?: "assetSession:NULL"} ${interstitial ?: "interstitial:NULL"}")
                val adPodPlacement = interstitial?.getAdPodPlacement()
                val adPodData = interstitial?.getAdPodData()
                val adSlotData = assetSession?.getAdSlotData()
                // This falls back to unknown on its own when the session or asset is missing, but
                // the type is kept only if the metadata below can also be built.
                val presentationType = assetSession?.asset?.derivePresentationType() ?: PresentationType.unknown
                Timber.d("QoE AdMetadata adPodPlacement: $adPodPlacement adPodData $adPodData adSlotData $adSlotData")
                // All three parts are needed; if only the slot data is null, a known presentation
                // type is still dropped and the placeholder path runs.
                if (adPodPlacement != null && adPodData != null && adSlotData != null) {
                    AdMetadata(adPodPlacement, adPodData, adSlotData, 0) to presentationType
                } else null
            } else null
        }

        if (adMetadataAndType == null) {
            Timber.e(AdDataNotFound(mediaItem), "Could not find AdData info for QoE returning fake data")

            // Placeholder metadata so QoE reporting can continue without real ad data
            return AdMetadata(
                AdPodPlacement(PodPosition.preroll, midRollIndex = null),
                AdPodData(-1,-1),
                AdSlotData(),
                -1
            ) to PresentationType.unknown
        }
        return adMetadataAndType
    }
}

/**
 * Checks run in order and the first match wins; a null receiver makes every check false and yields
 * unknown.
 */
fun Asset?.derivePresentationType(): PresentationType {
    return when {
        this?.isPlainLinearAd == true -> PresentationType.ad
        this?.isLinearAdBumper == true -> PresentationType.bumper
        this?.isLinearAdSlug == true -> PresentationType.slug
        this?.type == AssetType.Content -> PresentationType.main
        else -> PresentationType.unknown
    }
}
