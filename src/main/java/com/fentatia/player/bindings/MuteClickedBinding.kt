/*
 * Adapts bindings.onMuteClicked into a one-argument Boolean function, passing the flag unchanged.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class MuteClickedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = bindings.onMuteClicked(p1)
}
