/*
 * Adapts bindings.adGroupSkipped into a one-argument Int function, passing the value unchanged.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class AdGroupSkippedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Int) -> Unit {
    override operator fun invoke(p1: Int) = bindings.adGroupSkipped(p1)
}
