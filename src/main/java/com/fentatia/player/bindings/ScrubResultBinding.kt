/*
 * Adapts bindings.onScrubResult into a one-argument function, so each AdEvents.ScrubResult is
 * handed over unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ads.AdEvents
import kotlin.jvm.internal.Lambda

internal class ScrubResultBinding(private val bindings: Bindings) : Lambda<Unit>(1), (AdEvents.ScrubResult) -> Unit {
    override operator fun invoke(p1: AdEvents.ScrubResult) = bindings.onScrubResult(p1)
}
