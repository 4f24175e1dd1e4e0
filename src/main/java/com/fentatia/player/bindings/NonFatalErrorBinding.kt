/*
 * Routes each Throwable it receives to bindings.onNonFatalError as a one-argument function.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class NonFatalErrorBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Throwable) -> Unit {
    override operator fun invoke(p1: Throwable) = bindings.onNonFatalError(p1)
}
