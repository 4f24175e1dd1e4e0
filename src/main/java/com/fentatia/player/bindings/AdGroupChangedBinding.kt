/*
 * Adapts bindings.adGroupChanged into a one-argument Int function, passing the value unchanged.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class AdGroupChangedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Int) -> Unit {
    override operator fun invoke(p1: Int) = bindings.adGroupChanged(p1)
}
