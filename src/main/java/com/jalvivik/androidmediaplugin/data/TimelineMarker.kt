/*
 * Describes a span with a start position, an optional end position, an id and an optional
 * InterstitialSession.
 */
package com.jalvivik.androidmediaplugin.data

import com.jalvivik.androidmediaplugin.InterstitialSession

data class TimelineMarker(
    var startPositionMs: Long = 0L,
    var endPositionMs: Long? = null,
    var id: String = "",
    var interstitial: InterstitialSession? = null
)
