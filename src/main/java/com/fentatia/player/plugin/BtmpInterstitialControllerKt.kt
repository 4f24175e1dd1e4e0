/*
 * Provides a map extension that calls skipInterstitial on every stored session not equal to the
 * given one, leaving that session untouched.
 */
@file:JvmName("BtmpInterstitialControllerKt")

package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.Interstitial
import com.jalvivik.androidmediaplugin.InterstitialSession

internal fun MutableMap<Interstitial, BtmpInterstitialSession>.skipAllBut(
    session: InterstitialSession
) {
    forEach { (_, interstitialSession) ->
        if (interstitialSession != session) {
            interstitialSession.skipInterstitial()
        }
    }
}
