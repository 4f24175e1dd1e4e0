/*
 * Wraps bindings.onAdFailed as a one-argument function so each AdError goes straight to Bindings.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ads.AdError
import kotlin.jvm.internal.Lambda

internal class AdFailedBinding(private val bindings: Bindings) :
    Lambda<Unit>(1), (AdError) -> Unit {
    override operator fun invoke(p1: AdError) = bindings.onAdFailed(p1)
}
