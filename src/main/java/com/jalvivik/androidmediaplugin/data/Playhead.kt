/*
 * Pairs a nullable millisecond position with a nullable Joda-Time DateTime, so either can be
 * unknown.
 */
package com.jalvivik.androidmediaplugin.data

import org.joda.time.DateTime

data class Playhead(
    var positionMs: Long?,
    var programDateTime: DateTime?
)
