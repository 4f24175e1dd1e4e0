/*
 * Records an ExoPlayer position jump: the old and new PositionInfo, an int reason, and an optional
 * event time.
 */
package com.fentatia.player.util

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener

data class PositionDiscontinuity(
    val eventTime: AnalyticsListener.EventTime? = null,
    val oldPosition: Player.PositionInfo,
    val newPosition: Player.PositionInfo,
    val reason: Int)
