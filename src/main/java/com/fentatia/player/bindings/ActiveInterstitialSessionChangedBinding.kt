/*
 * Exposes Bindings.onActiveInterstitialSessionChanged as a Kotlin function. The optional session
 * is passed through unchanged, whether it is empty or not.
 */
package com.fentatia.player.bindings

import com.fentatia.player.util.RxOptional
import com.jalvivik.androidmediaplugin.InterstitialSession

internal class ActiveInterstitialSessionChangedBinding(private val bindings: Bindings) : Function1<RxOptional<InterstitialSession>, Unit> {
    override fun invoke(p1: RxOptional<InterstitialSession>) = bindings.onActiveInterstitialSessionChanged(p1)
}
