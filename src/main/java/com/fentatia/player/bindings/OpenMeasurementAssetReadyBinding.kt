/*
 * Adapts bindings.onOpenMeasurementAssetReady into a one-argument function, passing each
 * OpenMeasurementAsset it receives through unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ads.OpenMeasurementAsset
import kotlin.jvm.internal.Lambda

internal class OpenMeasurementAssetReadyBinding(private val bindings: Bindings) : Lambda<Unit>(1),
    (OpenMeasurementAsset) -> Unit {
    override fun invoke(p1: OpenMeasurementAsset) = bindings.onOpenMeasurementAssetReady(p1)
}
