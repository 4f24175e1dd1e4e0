@file:JvmName("BtmpInterstitialSessionKt")

package com.fentatia.player.plugin

import com.fentatia.player.ads.BtmpAdAsset
import com.jalvivik.androidmediaplugin.Asset
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.isLinearAdBumper
import com.jalvivik.androidmediaplugin.isLinearAdSlug

/**
 * The interstitial's index doubles as the ad group index used with the player state.
 */
val InterstitialSession.groupIndex: Int
    get() = interstitial.index

private fun Asset.toBtmpAdAsset() = BtmpAdAsset(
    index = index,
    uri = stream,
    durationMs = durationMs,
    isSlugOrBumper = isLinearAdSlug || isLinearAdBumper)

/**
 * Presized to the input size, and keeps the input order.
 */
internal fun List<Asset>.toBtmpAdAssets(): List<BtmpAdAsset> = ArrayList<BtmpAdAsset>(size).apply  {
    this@toBtmpAdAssets.forEach {
        add(it.toBtmpAdAsset())
    }
}
