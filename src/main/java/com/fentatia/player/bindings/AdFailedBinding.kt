package com.fentatia.player.bindings

import com.fentatia.player.ads.AdError
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor must name AdError by its full path for the reference to match onAdFailed.
 */
internal class AdFailedBinding(bindings: Bindings) :
    FunctionReferenceImpl(1, bindings, Bindings::class.java, "onAdFailed",
        "onAdFailed(Lcom/fentatia/player/ads/AdError;)V", 0), (AdError) -> Unit {
    override operator fun invoke(p1: AdError) = (this.receiver as Bindings).onAdFailed(p1)
}
