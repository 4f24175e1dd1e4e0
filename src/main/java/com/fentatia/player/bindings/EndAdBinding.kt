/*
 * Calls bindings.onEndAd on each invocation and ignores the AdEvents.InsertionType argument it
 * receives.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ads.AdEvents
import kotlin.jvm.internal.Lambda

internal class EndAdBinding(private val bindings: Bindings) : Lambda<Unit>(1),
    (AdEvents.InsertionType) -> Unit {
    override fun invoke(p1: AdEvents.InsertionType) = bindings.onEndAd()
}
