/*
 * Holds an interstitial session with resolve and start positions in milliseconds; the mutable
 * crossed flag starts false.
 */
package com.fentatia.player.util

import com.jalvivik.androidmediaplugin.InterstitialSession

data class InterstitialPositionMarker(
    val resolvePositionMs: Long,
    val startPositionMs: Long,
    val interstitialSession: InterstitialSession,
    var crossed: Boolean = false
)
