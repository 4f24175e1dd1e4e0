/*
 * Converts any Number to Long, dropping any fraction (2.9 becomes 2), then calls
 * bindings.onAdTimeChanged.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class AdTimeChangedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Number) -> Unit {
    override fun invoke(p1: Number) = invoke(p1.toLong())
    operator fun invoke(p1: Long) = bindings.onAdTimeChanged(p1)
}
