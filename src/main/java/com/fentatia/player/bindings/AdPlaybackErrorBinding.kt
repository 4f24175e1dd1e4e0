/*
 * Exposes Bindings.onAdPlaybackError as a function; its argument type is AdPlaybackEndedEvent,
 * passed through unchanged.
 */
package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent

internal class AdPlaybackErrorBinding(private val bindings: Bindings) : Function1<AdPlaybackEndedEvent, Unit> {
    override fun invoke(p1: AdPlaybackEndedEvent) = bindings.onAdPlaybackError(p1)
}
