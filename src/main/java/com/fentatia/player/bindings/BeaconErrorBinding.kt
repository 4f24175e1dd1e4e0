/*
 * Exposes Bindings.onBeaconError as a Function1 whose single argument pairs an ad server request
 * with its error data. The pair is forwarded whole.
 */
package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest

internal class BeaconErrorBinding(private val bindings: Bindings) : Function1<Pair<AdServerRequest, AdErrorData>, Unit> {
    override fun invoke(p1: Pair<AdServerRequest, AdErrorData>) = bindings.onBeaconError(p1)
}
