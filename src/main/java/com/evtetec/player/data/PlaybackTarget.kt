/*
 * Defines a closed set of parcelable playback targets: a web location, a story with an optional
 * sport, or one of four stateless objects for ended or skipped playback.
 */
package com.evtetec.player.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlaybackTarget : Parcelable {

    @Parcelize
    data class WebVal(val location: String) : PlaybackTarget()

    @Parcelize
    data class Story(
        val sport: String? = ""
    ) : PlaybackTarget()

    @Parcelize
    object Cancelled : PlaybackTarget()

    @Parcelize
    object Closed : PlaybackTarget()

    @Parcelize
    object Dismissed : PlaybackTarget()

    @Parcelize
    object Skipped : PlaybackTarget()
}
