package com.jalvivik.androidmediaplugin.data

/** An EXT-X-DATERANGE of the playlist: its id and its attributes. */
data class DateRange2(val id: String, val attributes: Map<String, String>)
