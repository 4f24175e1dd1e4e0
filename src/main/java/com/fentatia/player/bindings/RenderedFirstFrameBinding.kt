/*
 * Exposes Bindings.onRenderedFirstFrame as a Function1 that forwards the MediaPeriodData it is
 * invoked with unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.ads.MediaPeriodData

internal class RenderedFirstFrameBinding(private val bindings: Bindings) : Function1<MediaPeriodData, Unit> {
    override fun invoke(p1: MediaPeriodData) = bindings.onRenderedFirstFrame(p1)
}
