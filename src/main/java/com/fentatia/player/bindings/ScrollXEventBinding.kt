/*
 * Adapts bindings.onScrollXEvent into a one-argument function, so each ScrollEvent is handed over
 * unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.util.ScrollEvent
import kotlin.jvm.internal.Lambda

internal class ScrollXEventBinding(private val bindings: Bindings) :
    Lambda<Unit>(1), (ScrollEvent) -> Unit {
    override operator fun invoke(p1: ScrollEvent) = bindings.onScrollXEvent(p1)
}
