/*
 * Logging helpers that turn ExoPlayer period ids, position info and int constants into readable
 * strings. Also provides the PositionInfo content and ad-group predicates that the player listener
 * uses to branch on discontinuities.
 */
@file:JvmName("ExtKt")

package com.fentatia.player.ads

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

// region extensions

internal fun MediaSource.MediaPeriodId?.debugLog(): String =
    when {
        this == null -> "null"
        // Decided by MediaPeriodId.isAd(), not by checking the indices directly.
        this.isAd() -> {
            "isAd:true groupIndex:${this.adGroupIndex} indexInGroup:${this.adIndexInAdGroup}"
        }
        else -> "Main content"
    }

/**
 * An ad group index of C.INDEX_UNSET means the position is outside any ad group, so isContent and isInAdGroup
 * are always opposites.
 */
internal val Player.PositionInfo.isContent: Boolean
    get() = adGroupIndex == C.INDEX_UNSET

internal val Player.PositionInfo.isInAdGroup: Boolean
    get() = adGroupIndex != C.INDEX_UNSET

/**
 * Unknown values print as the number followed by "?", for example 9 becomes "9?". The same rule
 * applies in the two mappers below.
 */
internal fun Int.toDiscontinuityReasonString(): String {
    return when (this) {
        Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> "AUTO TRANSITION"
        Player.DISCONTINUITY_REASON_SEEK -> "SEEK"
        Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> "SEEK ADJUSTMENT"
        Player.DISCONTINUITY_REASON_SKIP -> "SKIP"
        Player.DISCONTINUITY_REASON_REMOVE -> "REMOVE"
        Player.DISCONTINUITY_REASON_INTERNAL -> "INTERNAL"
        else -> "$this?"
    }
}

internal fun Int.toStateString(): String {
    return when (this) {
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_READY -> "READY"
        Player.STATE_ENDED -> "ENDED"
        else -> "$this?"
    }
}

internal fun Int.toTimelineChangeReasonString(): String {
    return when (this) {
        Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> "PLAYLIST CHANGED "
        Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> "SOURCE UPDATE"
        else -> "$this?"
    }
}

internal fun String.toUri(): Uri = Uri.parse(this)

fun Player.PositionInfo.debugLog(): String {
    // Both indices must be non-negative, and C.INDEX_UNSET is -1. So a position with only one
    // index set still prints as main content.
    val adDataMessage = if (adGroupIndex > -1 && adIndexInAdGroup > -1) {
        "adGroupIndex:$adGroupIndex adIndexInAdGroup:$adIndexInAdGroup"
    } else {
        "Main content"
    }

    return "$adDataMessage positionMs:$positionMs"
}

// endregion
