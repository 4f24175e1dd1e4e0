package com.fentatia.player.bindings

import com.fentatia.player.ads.AdEvents
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The dollar sign is escaped so the descriptor keeps the nested class name AdEvents$ScrubResult.
 */
internal class ScrubResultBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onScrubResult",
    "onScrubResult(Lcom/fentatia/player/ads/AdEvents\$ScrubResult;)V", 0), (AdEvents.ScrubResult) -> Unit {
    override operator fun invoke(p1: AdEvents.ScrubResult) = (this.receiver as Bindings).onScrubResult(p1)
}
