/*
 * Exposes Bindings.onAdPodFetched as a one-argument function that hands each AdPodFetchedEvent
 * straight through.
 */
package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent

internal class AdPodFetchedBinding(private val bindings: Bindings) : Function1<AdPodFetchedEvent, Unit> {
    override fun invoke(p1: AdPodFetchedEvent) = bindings.onAdPodFetched(p1)
}
