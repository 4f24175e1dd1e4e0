package com.fentatia.player.bindings

import com.fentatia.player.util.InterstitialPositionMarker
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This references Bindings.onInterstitialPositionMarkerCrossed by name and descriptor. Both
 * strings must match that method's real signature.
 */
internal class InterstitialPositionMarkerCrossedBinding(bindings : Bindings):
    FunctionReferenceImpl(1, bindings, Bindings::class.java, "onInterstitialPositionMarkerCrossed",
            "onInterstitialPositionMarkerCrossed(Lcom/fentatia/player/util/InterstitialPositionMarker;)V", 0),
    (InterstitialPositionMarker) -> Unit  {
    override fun invoke(p1: InterstitialPositionMarker) = (this.receiver as Bindings).onInterstitialPositionMarkerCrossed(p1)
}
