/*
 * Calls bindings.onAllAdsComplete on each invocation and ignores the AdEvents.InsertionType it
 * receives, so every insertion type triggers it.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ads.AdEvents
import kotlin.jvm.internal.Lambda

internal class AllAdsCompleteBinding(private val bindings: Bindings) : Lambda<Unit>(1),
    (AdEvents.InsertionType) -> Unit {
    override fun invoke(p1: AdEvents.InsertionType) = bindings.onAllAdsComplete()
}
