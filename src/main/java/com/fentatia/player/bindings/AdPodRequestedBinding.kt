/*
 * Exposes Bindings.onAdPodRequested as a Function1, so it can be passed wherever an
 * AdPodRequestedEvent callback is expected.
 */
package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent

internal class AdPodRequestedBinding(private val bindings: Bindings) : Function1<AdPodRequestedEvent, Unit> {
    override fun invoke(p1: AdPodRequestedEvent) = bindings.onAdPodRequested(p1)
}
