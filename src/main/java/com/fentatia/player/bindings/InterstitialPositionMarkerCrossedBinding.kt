/*
 * Passes each InterstitialPositionMarker it receives straight to
 * bindings.onInterstitialPositionMarkerCrossed, so that callback can be registered as a
 * one-argument function.
 */
package com.fentatia.player.bindings

import com.fentatia.player.util.InterstitialPositionMarker
import kotlin.jvm.internal.Lambda

internal class InterstitialPositionMarkerCrossedBinding(private val bindings: Bindings):
    Lambda<Unit>(1),
    (InterstitialPositionMarker) -> Unit  {
    override fun invoke(p1: InterstitialPositionMarker) = bindings.onInterstitialPositionMarkerCrossed(p1)
}
