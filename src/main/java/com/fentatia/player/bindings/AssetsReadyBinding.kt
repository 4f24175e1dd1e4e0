/*
 * Exposes Bindings.onAssetsReady as a function; the asset session list, even when empty, is
 * forwarded unchanged.
 */
package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.AssetSession

internal class AssetsReadyBinding(private val bindings: Bindings) : Function1<List<AssetSession>, Unit> {
    override fun invoke(p1: List<AssetSession>) = bindings.onAssetsReady(p1)
}
