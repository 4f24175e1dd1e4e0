/*
 * Adapts bindings.onJumpClicked into a one-argument Int function, passing the value unchanged.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class JumpClickedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Int) -> Unit {
    override operator fun invoke(p1: Int) = bindings.onJumpClicked(p1)
}
