/*
 * Records, for each (ad group index, index in group) pair, whether the asset there is a real ad or
 * a slug or bumper. The flags sit in a concurrent map that is queried by player position.
 */
package com.fentatia.player.ads

import com.google.android.exoplayer2.Player
import java.util.concurrent.ConcurrentHashMap

class AssetIndexMap {

    private val map = ConcurrentHashMap<Pair<Int, Int>, Boolean>()

    fun add(adGroupIndex: Int, adIndexInAdGroup: Int, asset: BtmpAdAsset) {
        // Stores true for real ads and false for slugs or bumpers; adding the same key again
        // overwrites it.
        map[adGroupIndex to adIndexInAdGroup] = !asset.isSlugOrBumper
    }

    fun addAll(adGroupIndex: Int, assets: List<BtmpAdAsset>) {
        // Uses the list position as the index in the group, not asset.index.
        assets.forEachIndexed { index, asset ->
            add(adGroupIndex, index, asset)
        }
    }

    fun clear() {
        map.clear()
    }

    fun hasAssetDataFor(adGroupIndex: Int, adIndexInAdGroup: Int): Boolean {
        // A key that is present with false marks a known slug or bumper, which differs from having
        // no data at all.
        return map.containsKey(adGroupIndex to adIndexInAdGroup)
    }

    fun isAd(adGroupIndex: Int, adIndexInAdGroup: Int): Boolean {
        // Missing keys yield false, so unknown positions count as non-ads.
        return map[adGroupIndex to adIndexInAdGroup] == true
    }

    fun isAd(positionInfo: Player.PositionInfo): Boolean {
        return isAd(positionInfo.adGroupIndex, positionInfo.adIndexInAdGroup)
    }
}
