/*
 * Converts a timeline marker to a seek bar marker; a null or earlier end becomes the start, so a
 * marker from 5000 to 3000 yields 5000 to 5000.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.data.TimelineMarker
import com.jalvivik.seekbar.decorators.markers.Marker

fun TimelineMarker.toSeekBarMarker(): Marker =
    Marker(
        startPositionMs,
        (endPositionMs?.takeIf { it >= startPositionMs } ?: startPositionMs),
        false,
        0
    )
