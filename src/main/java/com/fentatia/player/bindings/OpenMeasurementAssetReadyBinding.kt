package com.fentatia.player.bindings

import com.fentatia.player.ads.OpenMeasurementAsset
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor spells out OpenMeasurementAsset's full class path, so renaming or moving that
 * class requires updating it.
 */
internal class OpenMeasurementAssetReadyBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onOpenMeasurementAssetReady",
    "onOpenMeasurementAssetReady(Lcom/fentatia/player/ads/OpenMeasurementAsset;)V", 0),
    (OpenMeasurementAsset) -> Unit {
    override fun invoke(p1: OpenMeasurementAsset) = (this.receiver as Bindings).onOpenMeasurementAssetReady(p1)
}
